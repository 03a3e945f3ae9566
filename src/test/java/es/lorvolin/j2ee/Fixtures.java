package es.lorvolin.j2ee;

import es.lorvolin.j2ee.afirma.valida.Validacion;
import es.lorvolin.j2ee.afirma.valida.ValidacionService;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import sun.security.x509.AlgorithmId;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/** What the tests share: a free address for the @firma stand-in, the ports, certificates. */
public final class Fixtures {

	/**
	 * Milliseconds in a day: 24 * 3600 * 1000 = 86,400,000. The L keeps the product a long, so
	 * fromDay * DAY is long too and cannot overflow int.
	 */
	static final long DAY = 24L * 3600 * 1000;

	/** A base URL on a free port of this machine. */
	public static String freeUrl() throws Exception {
		// Port 0 lets the system pick a free port. The socket is closed before returning so the
		// server can bind it, and another process could take the port in between.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://localhost:" + socket.getLocalPort() + "/afirmaws/services";
		}
	}

	/** The validation port as a caller makes it: from the packaged WSDL, pointed at base. */
	public static Validacion validacion(String base) {
		// The port is built from the WSDL packaged with ValidacionService, so only the endpoint
		// address is changed.
		Validacion port = new ValidacionService().getValidarCertificado();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, base + "/ValidarCertificado");
		return port;
	}

	/** A DSS port from the WSDL the server publishes. */
	public static <T> T port(String base, Class<T> type, String namespace, String name) throws Exception {
		// This reads the WSDL over HTTP, so the server at base must already be running.
		return Service.create(new URL(base + "/" + name + "?wsdl"), new QName(namespace, name)).getPort(type);
	}

	public static KeyPair keys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		return generator.generateKeyPair();
	}

	/** A certificate for subject's keys, valid from and to the days given from today, signed by signer. */
	public static X509Certificate certificate(String subject, KeyPair keys, int fromDay, int toDay, String issuer,
			PrivateKey signer) throws Exception {
		long now = System.currentTimeMillis();
		X509CertInfo info = new X509CertInfo();
		info.set(X509CertInfo.VERSION, new CertificateVersion(CertificateVersion.V3));
		// 63 random bits give a non-negative serial that fits in a signed long.
		info.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(new BigInteger(63, new SecureRandom())));
		info.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(AlgorithmId.get("SHA256withRSA")));
		info.set(X509CertInfo.SUBJECT, new X500Name(subject));
		info.set(X509CertInfo.ISSUER, new X500Name(issuer));
		info.set(X509CertInfo.KEY, new CertificateX509Key(keys.getPublic()));
		// Days count from now. For example, fromDay -1 and toDay 365 give a certificate valid
		// since yesterday for a year, and a negative toDay gives one already expired.
		info.set(X509CertInfo.VALIDITY, new CertificateValidity(new Date(now + fromDay * DAY), new Date(now + toDay * DAY)));
		X509CertImpl cert = new X509CertImpl(info);
		// Signing with a key other than the subject's makes the certificate issued by someone else
		// rather than self-signed.
		cert.sign(signer, "SHA256withRSA");
		return cert;
	}

	/** A self-signed certificate. */
	public static X509Certificate certificate(String subject, int fromDay, int toDay) throws Exception {
		KeyPair keys = keys();
		// The subject is also the issuer, and its own private key signs.
		return certificate(subject, keys, fromDay, toDay, subject, keys.getPrivate());
	}
}
