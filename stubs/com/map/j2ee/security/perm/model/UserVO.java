package com.map.j2ee.security.perm.model;

/**
 * Stand-in for the MAP framework's user value object: the user name and the user's roles in the
 * application.
 */
public class UserVO {

	private final String username;
	private final String[] roles;

	public UserVO(String username, String... roles) {
		this.username = username;
		this.roles = roles;
	}

	public String getUsername() {
		return username;
	}

	public String[] getRoles() {
		return roles;
	}
}
