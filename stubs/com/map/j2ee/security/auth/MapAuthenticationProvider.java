package com.map.j2ee.security.auth;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.BusinessException;
import com.map.j2ee.security.perm.model.UserVO;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.GrantedAuthorityImpl;
import org.springframework.security.providers.dao.DaoAuthenticationProvider;

/**
 * Stand-in for the MAP framework's authentication provider: username/password logins go through
 * Spring Security's DaoAuthenticationProvider and the UserDetailsService the caller sets; a UserVO's
 * roles become its authorities.
 */
public class MapAuthenticationProvider extends DaoAuthenticationProvider {

	protected GrantedAuthority[] getAuthorities(UserVO user) {
		String[] roles = user.getRoles();
		GrantedAuthority[] authorities = new GrantedAuthority[roles.length];
		for (int i = 0; i < roles.length; i++) {
			authorities[i] = new GrantedAuthorityImpl(roles[i]);
		}
		return authorities;
	}

	/**
	 * A user with no role in the application may not log in.
	 */
	protected void verifyValidAppUser(UserVO user) throws BaseException {
		if (user.getRoles().length == 0) {
			throw new BusinessException("errors.security.user.noRoles: " + user.getUsername());
		}
	}
}
