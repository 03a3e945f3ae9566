package com.map.j2ee.exceptions;

/**
 * Stand-in for the MAP framework's technical exception: a service failed or gave no answer.
 */
public class FrameworkException extends BaseException {

	public FrameworkException(String message) {
		super(message);
	}

	public FrameworkException(Throwable cause) {
		super(cause);
	}

	public FrameworkException(Throwable cause, String key) {
		super(cause, key);
	}
}
