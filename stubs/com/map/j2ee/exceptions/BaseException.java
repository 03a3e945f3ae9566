package com.map.j2ee.exceptions;

/**
 * Stand-in for the MAP framework's base exception (the framework is not served by any registry):
 * a checked exception with a message or a message key, and its cause.
 */
public class BaseException extends Exception {

	public BaseException(String message) {
		super(message);
	}

	public BaseException(Throwable cause) {
		super(cause);
	}

	public BaseException(Throwable cause, String key) {
		super(key, cause);
	}
}
