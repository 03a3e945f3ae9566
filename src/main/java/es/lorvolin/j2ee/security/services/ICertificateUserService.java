/*
 * Finds the application user for a certificate, either from the certificate itself or from data
 * already extracted from it.
 */
package es.lorvolin.j2ee.security.services;

import com.map.j2ee.security.perm.UserException;
import com.map.j2ee.security.perm.model.UserVO;

import java.security.cert.X509Certificate;
import java.util.Hashtable;

public interface ICertificateUserService
{
	public UserVO getUser(X509Certificate cert) throws UserException;
	public UserVO getUser(Hashtable<String,String> listadatos) throws UserException;
}
