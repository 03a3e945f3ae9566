/*
 * Does a caller's part, as a Spring application wires the library's beans: starts the @firma
 * stand-in (stubs/afirmaws) at the URL of the setting afirma.url, makes each port, wires the
 * services, and runs each job on the files given.
 *
 * Usage: Example <certificate file> <document>...
 */
import afirmaws.AfirmaServer;

import com.map.j2ee.security.auth.MapUser;
import com.map.j2ee.security.perm.UserException;
import com.map.j2ee.security.perm.model.UserVO;

import es.lorvolin.j2ee.afirma.dss.DSSAfirmaArchiveRetrieval;
import es.lorvolin.j2ee.afirma.dss.DSSAfirmaSign;
import es.lorvolin.j2ee.afirma.dss.DSSAfirmaVerify;
import es.lorvolin.j2ee.afirma.dss.DSSCoreService;
import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaArchive;
import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaSign;
import es.lorvolin.j2ee.afirma.dss.archive.ArchiveRetrievalResponse;
import es.lorvolin.j2ee.afirma.services.ArchiveRetrievalServiceImpl;
import es.lorvolin.j2ee.afirma.services.MensajeSalidaWrapped;
import es.lorvolin.j2ee.afirma.services.SignServiceImpl;
import es.lorvolin.j2ee.afirma.services.ValidaServiceImpl;
import es.lorvolin.j2ee.afirma.services.VerifyServiceImpl;
import es.lorvolin.j2ee.afirma.valida.Validacion;
import es.lorvolin.j2ee.afirma.valida.ValidacionService;
import es.lorvolin.j2ee.afirma.wss4j.FirmaPasswordCallback;
import es.lorvolin.j2ee.security.auth.MprAuthenticationProvider;
import es.lorvolin.j2ee.security.services.CertificateServiceImpl;
import es.lorvolin.j2ee.security.services.ICertificateUserService;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.ws.security.WSPasswordCallback;
import org.springframework.security.Authentication;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;

public class Example {

	static final String APP = "example";

	/** Maps the certificate's CN to a user of the application. */
	static class CertificateUsers implements ICertificateUserService {
		public UserVO getUser(X509Certificate cert) throws UserException {
			throw new UserException("No user for a certificate without its data");
		}

		public UserVO getUser(Hashtable<String, String> data) throws UserException {
			if (data.get("CN") == null) {
				throw new UserException("The certificate has no CN");
			}
			return new UserVO(data.get("CN"), "ROLE_USER");
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: Example <certificate file> <document>...");
			System.exit(2);
		}
		// the library logs its requests and replies at INFO
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);
		String base = System.getProperty(AfirmaServer.URL_PROPERTY, AfirmaServer.DEFAULT_URL);
		AfirmaServer server = AfirmaServer.start(base);
		try {
			run(base, args);
		} finally {
			server.stop();
		}
	}

	static <T> T port(String base, Class<T> type, String namespace, String name) throws Exception {
		return Service.create(new URL(base + "/" + name + "?wsdl"), new QName(namespace, name)).getPort(type);
	}

	static void run(String base, String[] args) throws Exception {
		Validacion validacion = new ValidacionService().getValidarCertificado();
		((BindingProvider) validacion).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, base + "/ValidarCertificado");
		ValidaServiceImpl valida = new ValidaServiceImpl();
		valida.setService(validacion);
		CertificateServiceImpl certificates = new CertificateServiceImpl();
		certificates.setValidaService(valida);
		certificates.setIdAplicacion(APP);
		certificates.setModoValidacion(ValidaServiceImpl.MODOVALIDACION_COMPLEJA);
		certificates.setObtenerInfo(Boolean.TRUE);
		MprAuthenticationProvider login = new MprAuthenticationProvider();
		login.setFirmaCertService(certificates);
		login.setCertUserService(new CertificateUsers());

		String dss = "urn:oasis:names:tc:dss:1.0:core:schema";
		SignServiceImpl sign = new SignServiceImpl();
		sign.setService(port(base, DSSAfirmaSign.class, dss, "DSSAfirmaSign"));
		VerifyServiceImpl verify = new VerifyServiceImpl();
		verify.setService(port(base, DSSAfirmaVerify.class, dss, "DSSAfirmaVerify"));
		ArchiveRetrievalServiceImpl archive = new ArchiveRetrievalServiceImpl();
		archive.setService(port(base, DSSAfirmaArchiveRetrieval.class, "urn:oasis:names:tc:dss:1.0:profiles:archive", "DSSAfirmaArchiveRetrieval"));

		System.out.println("== certificate " + args[0]);
		try {
			byte[] file = Files.readAllBytes(Paths.get(args[0]));
			X509Certificate cert = null;
			try {
				cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(file));
			} catch (Exception e) {
				// not a certificate: the platform's answer says so
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put(ValidaServiceImpl.PARAMS_CERTIFICADO, Base64.getEncoder().encodeToString(cert != null ? cert.getEncoded() : file));
			params.put(ValidaServiceImpl.PARAMS_IDAPLICACION, APP);
			params.put(ValidaServiceImpl.PARAMS_MODOVALIDACION, ValidaServiceImpl.MODOVALIDACION_COMPLEJA);
			params.put(ValidaServiceImpl.PARAMS_OBTENERINFO, Boolean.TRUE);
			MensajeSalidaWrapped validated = valida.validarCertificado(params);
			if (validated.getExcepcionRespuesta() != null) {
				System.out.println("validation error: " + validated.getExcepcionRespuesta().getDescripcion() + " ("
						+ validated.getExcepcionRespuesta().getExcepcionAsociada() + ")");
			} else {
				System.out.println("validation (mode 2) correct: " + validated.getValidacionCorrecta() + ", "
						+ validated.getResultadoValidacionInfo().getDescripcion());
				System.out.println("fields: " + certificates.getInfoCertificate(cert));
				Authentication auth = login.authenticate(new UsernamePasswordAuthenticationToken("certificate", cert));
				MapUser user = (MapUser) auth.getPrincipal();
				System.out.println("logged in: " + user.getUsername() + " " + Arrays.toString(auth.getAuthorities()));
			}
		} catch (Exception e) {
			System.out.println("error: " + e);
		}

		for (int i = 1; i < args.length; i++) {
			System.out.println("== document " + args[i]);
			try {
				byte[] document = Files.readAllBytes(Paths.get(args[i]));
				boolean xml = args[i].endsWith(".xml");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put(DSSCoreService.PARAMS_DOCUMENT_BASE64, document);
				params.put(DSSCoreService.PARAMS_DOCUMENT_TYPE, xml ? DSSCoreService.DOCUMENT_TYPE_XML : DSSCoreService.DOCUMENT_TYPE_BINARY);
				params.put(DSSCoreService.PARAMS_SIGNATURE_TYPE, xml ? DSSCoreService.SIGNATURE_TYPE_XADES : DSSCoreService.SIGNATURE_TYPE_CADES);
				params.put(DSSCoreService.PARAMS_SIGNATURE_FORM, DSSCoreService.SIGNATURE_FORM_BES);
				params.put(DSSCoreService.PARAMS_SIGNATURE_MODE, DSSCoreService.URN_SIGNATUREMODE_ENVELOPING);
				params.put(DSSCoreService.PARAMS_HASH_ALGORITHM, DSSCoreService.HASH_ALGORITHM_SHA256);
				params.put(DSSCoreService.PARAMS_IDAPLICACION, APP);
				ResponseAfirmaSign signed = sign.firmaSimple(params);
				byte[] signature = signed.getSignBytes();
				System.out.println("signed (" + params.get(DSSCoreService.PARAMS_SIGNATURE_TYPE) + "): " + signed.getResultadoCorrecto()
						+ ", archive id " + signed.getArchiveIdentifier() + ", signature " + (signature == null ? 0 : signature.length) + " bytes");

				Map<String, Object> check = new HashMap<String, Object>();
				check.put(DSSCoreService.PARAMS_DOCUMENT_BASE64, signature);
				check.put(DSSCoreService.PARAMS_DOCUMENT_TYPE, xml ? DSSCoreService.DOCUMENT_TYPE_XML : DSSCoreService.DOCUMENT_TYPE_BINARY);
				check.put(DSSCoreService.PARAMS_IDAPLICACION, APP);
				System.out.println("verified: " + verify.verificaFirma(check).getResultadoCorrecto());

				Map<String, Object> wanted = new HashMap<String, Object>();
				wanted.put(DSSCoreService.PARAMS_ARCHIVE_IDENTIFIER, signed.getArchiveIdentifier());
				wanted.put(DSSCoreService.PARAMS_IDAPLICACION, APP);
				byte[] retrieved = new ResponseAfirmaArchive((ArchiveRetrievalResponse) archive.recuperaFirma(wanted)).getSignBytes();
				System.out.println("retrieved: " + (retrieved == null ? 0 : retrieved.length) + " bytes");

				Map<String, Object> again = new HashMap<String, Object>();
				again.put(DSSCoreService.PARAMS_ARCHIVE_ID, signed.getArchiveIdentifier());
				again.put(DSSCoreService.PARAMS_SIGNATURE_TYPE, params.get(DSSCoreService.PARAMS_SIGNATURE_TYPE));
				again.put(DSSCoreService.PARAMS_IDAPLICACION, APP);
				ResponseAfirmaSign coSigned = sign.firmaCoSign(again);
				System.out.println("co-signed: " + coSigned.getResultadoCorrecto() + ", archive id " + coSigned.getArchiveIdentifier());
				ResponseAfirmaSign counterSigned = sign.firmaCounterSign(again);
				System.out.println("counter-signed: " + counterSigned.getResultadoCorrecto() + ", archive id " + counterSigned.getArchiveIdentifier());
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}

		System.out.println("== WS-Security password callback");
		FirmaPasswordCallback callback = new FirmaPasswordCallback() {
		};
		callback.setAliasPassword("firma", System.getProperty("firma.password", "changeit"));
		WSPasswordCallback asked = new WSPasswordCallback("firma", WSPasswordCallback.SIGNATURE);
		callback.handle(new Callback[] { asked });
		System.out.println("password for alias firma: " + asked.getPassword());
	}
}
