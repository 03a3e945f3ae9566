/*
 * Authenticates requests whose credentials are an X509 certificate. The firma certificate service
 * validates the certificate and returns its data. The user service then finds the user from that
 * data, or from the certificate itself when no data comes back. The method builds a token that
 * carries a MapUser with an empty password. Any other kind of credential goes to the inherited
 * authenticate. Both services are injected through the setters and must be set before a
 * certificate login.
 */
package es.lorvolin.j2ee.security.auth;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.security.auth.MapAuthenticationProvider;
import com.map.j2ee.security.auth.MapUser;
import com.map.j2ee.security.perm.UserException;
import com.map.j2ee.security.perm.model.UserVO;

import es.lorvolin.j2ee.security.services.ICertificateService;
import es.lorvolin.j2ee.security.services.ICertificateUserService;

import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.springframework.security.Authentication;
import org.springframework.security.AuthenticationException;
import org.springframework.security.AuthenticationServiceException;
import org.springframework.security.BadCredentialsException;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;

import sun.security.x509.X509CertImpl;

public class MprAuthenticationProvider extends MapAuthenticationProvider
{
	private static Logger logger = Logger.getLogger(MprAuthenticationProvider.class);
	private ICertificateUserService certUserService = null;
	private ICertificateService firmaCertService;
	
	public Authentication authenticate(Authentication authentication) throws AuthenticationException
	{
		if(authentication.getCredentials() instanceof X509CertImpl){
			logger.debug("********************authenticate 509*****************************");
			logger.debug("Client Certificate  = " + authentication.getCredentials().toString());
			X509CertImpl cert = (X509CertImpl)authentication.getCredentials();
			Hashtable<String,String> listadatos;
			UserVO usuario;
			
			// A certificate that fails validation is rejected as bad credentials, with the
			// service's message.
			try {
				listadatos = this.firmaCertService.getInfoCertificate(cert);
			} catch (BaseException e1) {
				logger.error("Excepcion: "+e1);
				throw new BadCredentialsException(e1.getLocalizedMessage());
			}
			
			try {
				//Sin datos del certificado se busca el usuario por el propio certificado
				if(listadatos== null){
					// This overload receives the certificate object itself.
					usuario = this.certUserService.getUser(cert);
				}
				else{
					usuario = this.certUserService.getUser(listadatos);
				}
			} catch (UserException ue)
			{
				// A lookup failure is also turned into a bad-credentials rejection, not passed on
				// as UserException.
				throw new BadCredentialsException(ue.getLocalizedMessage());
			}
					
			String username = "";
			if(usuario != null)
			{
				username = usuario.getUsername();
				MapUser springUser = null;
				String pwd = "";
				try
				{
					// A BaseException raised while checking the user or building its authorities
					// becomes an AuthenticationServiceException, so it reads as a service failure
					// rather than as bad credentials.
					verifyValidAppUser(usuario);
					// The password is empty; the certificate stays the proof of identity as the
					// token's credentials.
					springUser = new MapUser(username,pwd,true,getAuthorities(usuario),usuario);
				}
				catch(BaseException e)
				{
					throw new AuthenticationServiceException(e.getLocalizedMessage());
				}
				// The token keeps the original certificate as credentials and takes its
				// authorities from the user just built.
				return new UsernamePasswordAuthenticationToken(springUser,authentication.getCredentials(),springUser.getAuthorities());
			}
			else
			{
				// A null user from either lookup overload ends here.
				throw new BadCredentialsException("Usuario No encontrado");
			}
		}
		else
			return super.authenticate(authentication);
	}
	/**
	 * @param certUserService the certUserService to set
	 */
	public void setCertUserService(ICertificateUserService certUserService)
	{
		this.certUserService = certUserService;
	}
	/**
	 * @return the certUserService
	 */
	public ICertificateUserService getCertUserService()
	{
		return certUserService;
	}
	/**
	 * @return the firmaCertService
	 */
	public ICertificateService getFirmaCertService() {
		return firmaCertService;
	}
	/**
	 * @param firmaCertService the firmaCertService to set
	 */
	public void setFirmaCertService(ICertificateService firmaCertService) {
		this.firmaCertService = firmaCertService;
	}
}
