/*
 * Stand-in for the @firma platform, whose web services can't be had here: one small server that
 * publishes the certificate validation port and the DSS sign, verify and archive retrieval ports on
 * a base URL on this machine, and answers each request from what it carries. It signs with a key
 * pair made at start (enveloping XML signatures), keeps what it signs in memory under a new archive
 * id, and validates certificates by their dates and, for a self-signed one, its own key.
 */
package afirmaws;

import es.lorvolin.j2ee.afirma.dss.DSSAfirmaArchiveRetrieval;
import es.lorvolin.j2ee.afirma.dss.DSSAfirmaSign;
import es.lorvolin.j2ee.afirma.dss.DSSAfirmaVerify;
import es.lorvolin.j2ee.afirma.valida.Validacion;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.KeyValue;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

public class AfirmaServer {

	/** Setting that names the base URL; the ports are published below it. */
	public static final String URL_PROPERTY = "afirma.url";
	public static final String DEFAULT_URL = "http://localhost:8089/afirmaws/services";

	static final String DSS = "urn:oasis:names:tc:dss:1.0:core:schema";
	static final String SUCCESS = "urn:oasis:names:tc:dss:1.0:resultmajor:Success";
	static final String REQUESTER_ERROR = "urn:oasis:names:tc:dss:1.0:resultmajor:RequesterError";
	static final String VALID = "urn:afirma:dss:1.0:profile:XSS:resultmajor:ValidSignature";
	static final String INVALID = "urn:afirma:dss:1.0:profile:XSS:resultmajor:InvalidSignature";
	/** Signature types answered with the ds:Signature inline; the others get Base64Signature. */
	static final List<String> XML_TYPES = List.of("http://uri.etsi.org/01903/v1.3.2#", "urn:ietf:rfc:3275");

	static final XMLSignatureFactory FACTORY = XMLSignatureFactory.getInstance("DOM");

	/** Takes the public key a signature carries in its KeyValue. */
	static final KeySelector KEY_VALUE = new KeySelector() {
		@Override
		public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
				XMLCryptoContext context) throws KeySelectorException {
			for (Object item : keyInfo == null ? Collections.emptyList() : keyInfo.getContent()) {
				if (item instanceof KeyValue) {
					try {
						PublicKey key = ((KeyValue) item).getPublicKey();
						return () -> key;
					} catch (KeyException e) {
						throw new KeySelectorException(e);
					}
				}
			}
			throw new KeySelectorException("La firma no lleva su clave publica");
		}
	};

	private final KeyPair keys;
	/** archive id -> { signed content, signature } */
	private final Map<String, byte[][]> archive = new ConcurrentHashMap<>();
	private final List<Endpoint> endpoints = new ArrayList<>();

	private AfirmaServer() throws GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
	}

	/** Publishes the four ports under baseUrl, e.g. baseUrl + "/DSSAfirmaSign". */
	public static AfirmaServer start(String baseUrl) throws GeneralSecurityException {
		AfirmaServer server = new AfirmaServer();
		server.endpoints.add(Endpoint.publish(baseUrl + "/ValidarCertificado", new ValidacionPort()));
		server.endpoints.add(Endpoint.publish(baseUrl + "/DSSAfirmaSign", server.new SignPort()));
		server.endpoints.add(Endpoint.publish(baseUrl + "/DSSAfirmaVerify", server.new VerifyPort()));
		server.endpoints.add(Endpoint.publish(baseUrl + "/DSSAfirmaArchiveRetrieval", server.new ArchivePort()));
		return server;
	}

	public void stop() {
		endpoints.forEach(Endpoint::stop);
	}

	/** Keeps the stand-in up at the URL of the setting afirma.url. */
	public static void main(String[] args) throws Exception {
		String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
		start(url);
		System.out.println("@firma stand-in at " + url);
	}

	@WebService(endpointInterface = "es.lorvolin.j2ee.afirma.valida.Validacion", targetNamespace = "http://afirmaws/services/ValidarCertificado", serviceName = "ValidacionService", portName = "ValidarCertificado")
	public static class ValidacionPort implements Validacion {
		@Override
		public String validarCertificado(String in0) {
			return answer(in0, AfirmaServer::validate);
		}
	}

	@WebService(endpointInterface = "es.lorvolin.j2ee.afirma.dss.DSSAfirmaSign", targetNamespace = DSS, serviceName = "DSSAfirmaSign", portName = "DSSAfirmaSign")
	public class SignPort implements DSSAfirmaSign {
		@Override
		public String sign(String in0) {
			return answer(in0, AfirmaServer.this::sign);
		}
	}

	@WebService(endpointInterface = "es.lorvolin.j2ee.afirma.dss.DSSAfirmaVerify", targetNamespace = DSS, serviceName = "DSSAfirmaVerify", portName = "DSSAfirmaVerify")
	public class VerifyPort implements DSSAfirmaVerify {
		@Override
		public String verify(String in0) {
			return answer(in0, AfirmaServer::verify);
		}
	}

	@WebService(endpointInterface = "es.lorvolin.j2ee.afirma.dss.DSSAfirmaArchiveRetrieval", targetNamespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", serviceName = "DSSAfirmaArchiveRetrieval", portName = "DSSAfirmaArchiveRetrieval")
	public class ArchivePort implements DSSAfirmaArchiveRetrieval {
		@Override
		public String archiveRetrieval(String in0) {
			return answer(in0, AfirmaServer.this::retrieve);
		}
	}

	interface Handler {
		String handle(Element request) throws Exception;
	}

	/** An unexpected failure goes back to the client as a SOAP fault. */
	static String answer(String in0, Handler handler) {
		try {
			return handler.handle(parse(in0.getBytes(StandardCharsets.UTF_8)).getDocumentElement());
		} catch (Exception e) {
			throw new WebServiceException(e);
		}
	}

	/** Dates (simple), revocation (estado: no source here, "0") and chain, as far as it can. */
	static String validate(Element request) {
		String body;
		try {
			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(decode(text(request, "certificado"))));
			String simple = "0";
			String why = "Certificado valido";
			try {
				cert.checkValidity();
			} catch (CertificateException e) {
				simple = "1";
				why = "Certificado fuera de su periodo de validez: " + e.getMessage();
			}
			// Chain gives "0" only for a self-signed certificate that its own key verifies. Any
			// certificate issued by another authority, even a real CA's, gets "1" in this stub, so
			// requests with modoValidacion 2 or more fail for it. @firma instead builds the chain
			// up to the authorities it trusts.
			String chain = "1";
			if (cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
				try {
					cert.verify(cert.getPublicKey());
					chain = "0";
				} catch (GeneralSecurityException e) {
					// a self-signed certificate whose signature does not verify
				}
			}
			String mode = text(request, "modoValidacion");
			boolean correct = simple.equals("0") && (mode == null || Integer.parseInt(mode) < 2 || chain.equals("0"));
			if (simple.equals("0") && !correct) {
				why = "No se ha podido validar la cadena de certificacion";
			}
			body = "<ResultadoProcesamiento><ResultadoValidacion><resultado>" + (correct ? "0" : "1")
					+ "</resultado><descripcion>" + esc(why) + "</descripcion><ValidacionSimple><codigoResultado>"
					+ simple + "</codigoResultado></ValidacionSimple><ValidacionEstado><estado>0</estado></ValidacionEstado>"
					+ "<ValidacionCadena><codigoResultado>" + chain + "</codigoResultado></ValidacionCadena></ResultadoValidacion>";
			if ("true".equals(text(request, "obtenerInfo"))) {
				body += "<InfoCertificado>";
				for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
					body += "<Campo><idCampo>" + esc(rdn.getType()) + "</idCampo><valorCampo>"
							+ esc(rdn.getValue().toString()) + "</valorCampo></Campo>";
				}
				body += "</InfoCertificado>";
			}
			body += "</ResultadoProcesamiento>";
		} catch (Exception e) {
			body = "<Excepcion><codigoError>COD_066</codigoError><descripcion>El certificado no es valido o no se puede leer</descripcion><excepcionAsociada>"
					+ esc(e.toString()) + "</excepcionAsociada></Excepcion>";
		}
		return "<mensajeSalida xmlns=\"http://afirmaws/ws/validacion\"><peticion>" + esc(text(request, "peticion"))
				+ "</peticion><versionMsg>" + esc(text(request, "versionMsg")) + "</versionMsg><respuesta>" + body
				+ "</respuesta></mensajeSalida>";
	}

	/**
	 * Signs the inline document, or an archived one: its document again (ParallelSignature) or its
	 * signature (CounterSignature); the new signature is archived under a new id.
	 */
	String sign(Element request) throws Exception {
		byte[] content;
		String archived = text(request, "DocumentArchiveId");
		if (archived != null) {
			byte[][] entry = archive.get(archived);
			if (entry == null) {
				return dss(request, "dss:SignResponse", REQUESTER_ERROR, "Identificador de archivo desconocido: " + archived, "");
			}
			content = entry[has(request, "CounterSignature") ? 1 : 0];
		} else {
			String data = documentData(request);
			if (data == null) {
				return dss(request, "dss:SignResponse", REQUESTER_ERROR, "No hay documento que firmar", "");
			}
			content = decode(data);
		}
		String hash = text(request, "HashAlgorithm");
		DigestMethod digest;
		try {
			digest = FACTORY.newDigestMethod(hash == null ? DigestMethod.SHA256 : hash, null);
		} catch (GeneralSecurityException e) {
			return dss(request, "dss:SignResponse", REQUESTER_ERROR, "Algoritmo de hash no soportado: " + hash, "");
		}
		// The same plain enveloping XML signature is made whatever SignatureType asks for. The
		// type only decides, below, whether it goes back inline or as Base64Signature, whereas
		// @firma produces the requested format, such as XAdES or CAdES.
		byte[] signature = signEnveloping(content, digest);
		String id = UUID.randomUUID().toString();
		// The archive lives only in this object's map, so ids from an earlier run are unknown
		// after a restart.
		archive.put(id, new byte[][] { content, signature });
		String object = XML_TYPES.contains(text(request, "SignatureType")) ? new String(signature, StandardCharsets.UTF_8)
				: "<dss:Base64Signature>" + Base64.getEncoder().encodeToString(signature) + "</dss:Base64Signature>";
		return dss(request, "dss:SignResponse", SUCCESS, "Firma realizada", "<dss:OptionalOutputs><oxss:ArchiveInfo><arch:ArchiveIdentifier>"
				+ id + "</arch:ArchiveIdentifier></oxss:ArchiveInfo></dss:OptionalOutputs><dss:SignatureObject>" + object
				+ "</dss:SignatureObject>");
	}

	/** An enveloping signature: the content, in base64, in a ds:Object; exclusive c14n throughout. */
	byte[] signEnveloping(byte[] content, DigestMethod digest) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		DOMStructure data = new DOMStructure(doc.createTextNode(Base64.getEncoder().encodeToString(content)));
		Reference reference = FACTORY.newReference("#documento", digest,
				List.of(FACTORY.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null)), null, null);
		SignedInfo signedInfo = FACTORY.newSignedInfo(
				FACTORY.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
				FACTORY.newSignatureMethod(SignatureMethod.RSA_SHA256, null), List.of(reference));
		KeyInfoFactory keyInfos = FACTORY.getKeyInfoFactory();
		KeyInfo keyInfo = keyInfos.newKeyInfo(List.of(keyInfos.newKeyValue(keys.getPublic())));
		DOMSignContext context = new DOMSignContext(keys.getPrivate(), doc);
		context.setDefaultNamespacePrefix("ds");
		FACTORY.newXMLSignature(signedInfo, keyInfo, List.of(FACTORY.newXMLObject(List.of(data), "documento", null, null)), null, null)
				.sign(context);
		LSSerializer serializer = ((DOMImplementationLS) doc.getImplementation()).createLSSerializer();
		serializer.getDomConfig().setParameter("xml-declaration", false);
		return serializer.writeToString(doc).getBytes(StandardCharsets.UTF_8);
	}

	/** Validates the ds:Signature in the input document that SignaturePtr names, with its own key. */
	static String verify(Element request) throws Exception {
		Element pointer = (Element) request.getElementsByTagNameNS("*", "SignaturePtr").item(0);
		String data = null;
		NodeList documents = request.getElementsByTagNameNS(DSS, "Document");
		for (int i = 0; pointer != null && i < documents.getLength(); i++) {
			Element document = (Element) documents.item(i);
			if (document.getAttribute("ID").equals(pointer.getAttribute("WhichDocument"))) {
				data = documentData(document);
			}
		}
		Element signature = null;
		try {
			if (data != null) {
				signature = (Element) parse(decode(data)).getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
			}
		} catch (SAXException e) {
			// not XML: no signature to check
		}
		if (signature == null) {
			return dss(request, "dss:VerifyResponse", REQUESTER_ERROR, "El documento no contiene una firma XML", "");
		}
		// Only the public key carried in the signature's own KeyValue is checked. The signer's
		// certificate is not validated here, unlike @firma, which also validates the certificate
		// that signed.
		DOMValidateContext context = new DOMValidateContext(KEY_VALUE, signature);
		// the JDK refuses sha1 digests in its secure mode; the platform accepts what it signs
		context.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
		boolean valid;
		String message = "Firma valida";
		try {
			valid = FACTORY.unmarshalXMLSignature(context).validate(context);
		} catch (Exception e) {
			valid = false;
			message = e.getMessage();
		}
		return dss(request, "dss:VerifyResponse", valid ? VALID : INVALID, valid ? message : "Firma no valida " + message, "");
	}

	/** The archived signature, as Base64Signature. */
	String retrieve(Element request) {
		String id = text(request, "ArchiveIdentifier");
		byte[][] entry = id == null ? null : archive.get(id);
		if (entry == null) {
			return dss(request, "arch:ArchiveRetrievalResponse", REQUESTER_ERROR, "Identificador de archivo desconocido: " + id, "");
		}
		return dss(request, "arch:ArchiveRetrievalResponse", SUCCESS, "Firma recuperada", "<dss:SignatureObject><dss:Base64Signature>"
				+ Base64.getEncoder().encodeToString(entry[1]) + "</dss:Base64Signature></dss:SignatureObject>");
	}

	static String dss(Element request, String root, String major, String message, String body) {
		return "<" + root + " xmlns:dss=\"" + DSS + "\" xmlns:arch=\"urn:oasis:names:tc:dss:1.0:profiles:archive\""
				+ " xmlns:oxss=\"urn:oasis:names:tc:dss:1.0:profiles:XSS\" Profile=\"" + esc(request.getAttribute("Profile"))
				+ "\"><dss:Result><dss:ResultMajor>" + major + "</dss:ResultMajor><dss:ResultMessage xml:lang=\"es\">" + esc(message)
				+ "</dss:ResultMessage></dss:Result>" + body + "</" + root + ">";
	}

	static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	static byte[] decode(String base64) {
		return Base64.getMimeDecoder().decode(base64);
	}

	/** Text of the first element with that local name, in any namespace, or null. */
	static String text(Element element, String localName) {
		NodeList found = element.getElementsByTagNameNS("*", localName);
		return found.getLength() == 0 ? null : found.item(0).getTextContent().trim();
	}

	/** A document's content, in base64: Base64XML or Base64Data. */
	static String documentData(Element document) {
		String xml = text(document, "Base64XML");
		return xml != null ? xml : text(document, "Base64Data");
	}

	static boolean has(Element element, String localName) {
		return element.getElementsByTagNameNS("*", localName).getLength() > 0;
	}

	static String esc(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
