package com.map.j2ee.security.auth;

import com.map.j2ee.security.perm.model.UserVO;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.userdetails.User;

/**
 * Stand-in for the MAP framework's Spring Security user: a User that carries the application's
 * UserVO.
 */
public class MapUser extends User {

	private final UserVO userVO;

	public MapUser(String username, String password, boolean enabled, GrantedAuthority[] authorities, UserVO userVO) {
		super(username, password, enabled, true, true, true, authorities);
		this.userVO = userVO;
	}

	public UserVO getUserVO() {
		return userVO;
	}
}
