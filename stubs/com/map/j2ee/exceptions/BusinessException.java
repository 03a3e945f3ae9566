package com.map.j2ee.exceptions;

/**
 * Stand-in for the MAP framework's business exception: a rule of the application refused the
 * request.
 */
public class BusinessException extends BaseException {

	public BusinessException(String message) {
		super(message);
	}
}
