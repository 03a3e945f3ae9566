/*
 * Drives certificate validation, reading of certificate data and login against an AfirmaServer
 * started once on a free port. Each helper builds fresh objects. valida wraps the validation port
 * for a URL, certificates puts CertificateServiceImpl in complex mode on top of it, and login puts
 * MprAuthenticationProvider on top of that with a fixed user lookup and a user details service.
 * The tests make expired, foreign-issued, unreadable and unknown certificates to check each
 * refusal and the exception type it raises.
 */
package es.lorvolin.j2ee.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import afirmaws.AfirmaServer;

import com.map.j2ee.exceptions.BusinessException;
import com.map.j2ee.exceptions.FrameworkException;
import com.map.j2ee.security.auth.MapUser;
import com.map.j2ee.security.perm.UserException;
import com.map.j2ee.security.perm.model.UserVO;

import es.lorvolin.j2ee.Fixtures;
import es.lorvolin.j2ee.afirma.services.MensajeSalidaWrapped;
import es.lorvolin.j2ee.afirma.services.ValidaServiceImpl;
import es.lorvolin.j2ee.security.auth.MprAuthenticationProvider;
import es.lorvolin.j2ee.security.services.CertificateServiceImpl;
import es.lorvolin.j2ee.security.services.ICertificateUserService;

import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.security.Authentication;
import org.springframework.security.BadCredentialsException;
import org.springframework.security.GrantedAuthority;
import org.springframework.security.GrantedAuthorityImpl;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;
import org.springframework.security.userdetails.User;

import sun.security.x509.X509CertImpl;

/** Jobs 1 to 3: validate a certificate, read its data, log in with it. */
class CertificateJobsTest {

	static String base;
	static AfirmaServer server;
	static X509Certificate valid;

	@BeforeAll
	static void start() throws Exception {
		base = Fixtures.freeUrl();
		server = AfirmaServer.start(base);
		// Self-signed, valid from one day back to 365 days ahead, so it is current on any run.
		valid = Fixtures.certificate("CN=Ana Garcia, O=Example, C=ES", -1, 365);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	static ValidaServiceImpl valida(String url) {
		ValidaServiceImpl valida = new ValidaServiceImpl();
		valida.setService(Fixtures.validacion(url));
		return valida;
	}

	/**
	 * Sends the certificate Base64-encoded, asks for its data and takes the mode as an int; the
	 * tests below use modes 0, 1 and 2.
	 */
	static MensajeSalidaWrapped validate(byte[] certificate, int mode) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(ValidaServiceImpl.PARAMS_CERTIFICADO, Base64.getEncoder().encodeToString(certificate));
		params.put(ValidaServiceImpl.PARAMS_IDAPLICACION, "test");
		params.put(ValidaServiceImpl.PARAMS_MODOVALIDACION, mode);
		params.put(ValidaServiceImpl.PARAMS_OBTENERINFO, Boolean.TRUE);
		return valida(base).validarCertificado(params);
	}

	static CertificateServiceImpl certificates(String url, boolean info) {
		CertificateServiceImpl certificates = new CertificateServiceImpl();
		certificates.setValidaService(valida(url));
		certificates.setIdAplicacion("test");
		certificates.setModoValidacion(ValidaServiceImpl.MODOVALIDACION_COMPLEJA);
		// When false, login cannot look the user up by the certificate's data and falls back to
		// the certificate itself.
		certificates.setObtenerInfo(info);
		return certificates;
	}

	/** Knows Ana by her CN; by certificate alone, nobody. */
	static final ICertificateUserService USERS = new ICertificateUserService() {
		public UserVO getUser(X509Certificate cert) throws UserException {
			// Lookup by certificate always throws, so a login succeeds only when the certificate's
			// data were obtained.
			throw new UserException("no data for " + cert.getSubjectX500Principal());
		}

		public UserVO getUser(Hashtable<String, String> data) throws UserException {
			// Any CN other than Ana Garcia gives null, which login has to turn into a refusal.
			return "Ana Garcia".equals(data.get("CN")) ? new UserVO("ana", "ROLE_USER", "ROLE_FIRMA") : null;
		}
	};

	static MprAuthenticationProvider login(boolean info) {
		MprAuthenticationProvider login = new MprAuthenticationProvider();
		login.setFirmaCertService(certificates(base, info));
		login.setCertUserService(USERS);
		// Used for password logins: every user has the password secret and the role ROLE_USER.
		login.setUserDetailsService(username -> new User(username, "secret", true,
				new GrantedAuthority[] { new GrantedAuthorityImpl("ROLE_USER") }));
		return login;
	}

	@Test
	void validCertificateValidatesInModeTwoWithItsFields() throws Exception {
		MensajeSalidaWrapped out = validate(valid.getEncoded(), 2);

		assertTrue(out.getValidacionCorrecta());
		assertNull(out.getExcepcionRespuesta());
		assertEquals("Ana Garcia", out.getInfoCertificado().get("CN"));
		assertEquals("ES", out.getInfoCertificado().get("C"));
	}

	@Test
	void eachModeAsksForMoreThanTheOneBefore() throws Exception {
		KeyPair ca = Fixtures.keys();
		// The CA key has no certificate anywhere, so the chain cannot be built. Mode 1 accepts the
		// certificate; mode 2 refuses it and returns no certificate data.
		X509Certificate issued = Fixtures.certificate("CN=Luis", Fixtures.keys(), -1, 30, "CN=Unknown CA", ca.getPrivate());
		// Expired the day before, so even mode 0 refuses it.
		X509Certificate expired = Fixtures.certificate("CN=Old", -30, -1);

		assertTrue(validate(issued.getEncoded(), 1).getValidacionCorrecta());
		assertFalse(validate(issued.getEncoded(), 2).getValidacionCorrecta());
		assertNull(validate(issued.getEncoded(), 2).getInfoCertificado());
		assertFalse(validate(expired.getEncoded(), 0).getValidacionCorrecta());
	}

	@Test
	void whatIsNotACertificateGetsAnExceptionAnswer() throws Exception {
		// The bytes are text, not DER, so the answer is an exception with an error code and no
		// validation result.
		MensajeSalidaWrapped out = validate("no soy un certificado".getBytes(), 0);

		assertNotNull(out.getExcepcionRespuesta().getCodigoError());
		assertNull(out.getResultadoValidacionInfo());
		assertFalse(out.getValidacionCorrecta());
		assertNull(out.getInfoCertificado());
	}

	@Test
	void certificateDataIsRead() throws Exception {
		Hashtable<String, String> data = certificates(base, true).getInfoCertificate(valid);

		assertEquals("Ana Garcia", data.get("CN"));
		assertEquals("Example", data.get("O"));
		// a name beyond Latin-1 comes back whole
		X509Certificate polish = Fixtures.certificate("CN=\u0141ucja Dvo\u0159\u00e1k", -1, 30);
		assertEquals("\u0141ucja Dvo\u0159\u00e1k", certificates(base, true).getInfoCertificate(polish).get("CN"));
	}

	@Test
	void invalidCertificateOrBadAnswerIsRefused() throws Exception {
		X509Certificate expired = Fixtures.certificate("CN=Old", -30, -1);
		// Starts from the valid certificate but overrides getEncoded to return three bytes, so
		// what gets sent cannot be parsed.
		X509Certificate unreadable = new X509CertImpl(valid.getEncoded()) {
			@Override
			public byte[] getEncoded() {
				return new byte[] { 1, 2, 3 };
			}
		};

		// The expired certificate gets an answer that refuses it, which is a BusinessException. An
		// unreadable certificate, or a URL with nothing listening, is a FrameworkException
		// instead.
		assertThrows(BusinessException.class, () -> certificates(base, true).getInfoCertificate(expired));
		assertThrows(FrameworkException.class, () -> certificates(base, true).getInfoCertificate(unreadable));
		// freeUrl closes its socket before returning, so nothing listens on that port and the call
		// itself fails.
		assertThrows(FrameworkException.class, () -> certificates(Fixtures.freeUrl(), true).getInfoCertificate(valid));
	}

	@Test
	void knownCertificateLogsInWithItsAuthorities() throws Exception {
		Authentication token = login(true).authenticate(new UsernamePasswordAuthenticationToken("cert", valid));

		MapUser user = (MapUser) token.getPrincipal();
		assertEquals("ana", user.getUsername());
		// The expected order is the reverse of the order given to UserVO.
		assertArrayEquals(new GrantedAuthority[] { new GrantedAuthorityImpl("ROLE_FIRMA"), new GrantedAuthorityImpl("ROLE_USER") },
				token.getAuthorities());
		// The same certificate instance is kept as the credentials.
		assertSame(valid, token.getCredentials());
	}

	@Test
	void unknownExpiredOrDatalessCertificateIsRefused() throws Exception {
		X509Certificate stranger = Fixtures.certificate("CN=Pedro", -1, 30);
		X509Certificate expired = Fixtures.certificate("CN=Ana Garcia, O=Example, C=ES", -30, -1);

		// Pedro has a valid certificate but USERS does not know him; the expired Ana is known but
		// fails validation. Both end as BadCredentialsException.
		assertThrows(BadCredentialsException.class, () -> login(true).authenticate(new UsernamePasswordAuthenticationToken("c", stranger)));
		assertThrows(BadCredentialsException.class, () -> login(true).authenticate(new UsernamePasswordAuthenticationToken("c", expired)));
		// without the certificate's data, the user is looked up by the certificate itself
		assertThrows(BadCredentialsException.class, () -> login(false).authenticate(new UsernamePasswordAuthenticationToken("c", valid)));
	}

	@Test
	void usernameAndPasswordGoToTheUserDetailsService() {
		// A String credential rather than a certificate takes the user details path, and the
		// password there is checked against secret.
		Authentication token = login(true).authenticate(new UsernamePasswordAuthenticationToken("pepe", "secret"));

		assertEquals("pepe", ((User) token.getPrincipal()).getUsername());
		assertThrows(BadCredentialsException.class,
				() -> login(true).authenticate(new UsernamePasswordAuthenticationToken("pepe", "wrong")));
	}
}
