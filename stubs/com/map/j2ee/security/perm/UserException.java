package com.map.j2ee.security.perm;

import com.map.j2ee.exceptions.BaseException;

/**
 * Stand-in for the MAP framework's exception for a user that cannot be found or read.
 */
public class UserException extends BaseException {

	public UserException(String message) {
		super(message);
	}
}
