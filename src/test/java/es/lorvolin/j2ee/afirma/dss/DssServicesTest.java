/*
 * Exercises the DSS sign, verify and archive-retrieval wrappers against an AfirmaServer started
 * once on a free port and stopped after all tests. start() points each static service at a port
 * built from the WSDL that server publishes, so every test shares one server and its archive. The
 * helpers build parameter maps that carry an application id, sign with SHA-512, reduce a
 * verification to its ResultMajor URN and fetch by archive id. Tests cover inline XAdES, a
 * tampered XML-DSig, Base64 CAdES with retrieval, co- and counter-signing, a refused hash, an
 * unparseable reply, and the optional-input URIs per signature type.
 */
package es.lorvolin.j2ee.afirma.dss;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import afirmaws.AfirmaServer;

import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.Fixtures;
import es.lorvolin.j2ee.afirma.dss.archive.ArchiveRetrievalResponse;
import es.lorvolin.j2ee.afirma.dss.core.SignRequest;
import es.lorvolin.j2ee.afirma.dss.core.SignResponse;
import es.lorvolin.j2ee.afirma.services.ArchiveRetrievalServiceImpl;
import es.lorvolin.j2ee.afirma.services.SignServiceImpl;
import es.lorvolin.j2ee.afirma.services.VerifyServiceImpl;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** Jobs 4 to 8: sign, co-sign, counter-sign, verify and retrieve, against the @firma stand-in. */
class DssServicesTest {

	/**
	 * Its bytes are compared with what the signature's ds:Object decodes to, so any change in
	 * transit shows up.
	 */
	static final byte[] XML = "<pedido id=\"7\"><item>libro</item></pedido>".getBytes();
	/**
	 * Holds a zero byte and 0xff, which is never valid in UTF-8, so it only comes through intact
	 * if it is carried as binary.
	 */
	static final byte[] BINARY = { 0, 1, 2, (byte) 0xff, 'P', 'D', 'F' };

	static AfirmaServer server;
	static SignServiceImpl sign = new SignServiceImpl();
	static VerifyServiceImpl verify = new VerifyServiceImpl();
	static ArchiveRetrievalServiceImpl archive = new ArchiveRetrievalServiceImpl();

	@BeforeAll
	static void start() throws Exception {
		String base = Fixtures.freeUrl();
		server = AfirmaServer.start(base);
		String dss = "urn:oasis:names:tc:dss:1.0:core:schema";
		// Sign and verify share the DSS core namespace; archive retrieval uses the archive profile
		// namespace below.
		sign.setService(Fixtures.port(base, DSSAfirmaSign.class, dss, "DSSAfirmaSign"));
		verify.setService(Fixtures.port(base, DSSAfirmaVerify.class, dss, "DSSAfirmaVerify"));
		archive.setService(Fixtures.port(base, DSSAfirmaArchiveRetrieval.class, "urn:oasis:names:tc:dss:1.0:profiles:archive",
				"DSSAfirmaArchiveRetrieval"));
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	/**
	 * Reads keysAndValues as key, value, key, value. An odd count throws
	 * ArrayIndexOutOfBoundsException at the last key. The application id goes in first, so a
	 * caller that passes the same key overrides it: params("a", 1) gives {idAplicacion: "test", a:
	 * 1}.
	 */
	static Map<String, Object> params(Object... keysAndValues) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(DSSCoreService.PARAMS_IDAPLICACION, "test");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/**
	 * Fixes the hash at SHA-512, so every signature made through this helper uses the same digest.
	 */
	static ResponseAfirmaSign sign(byte[] document, String documentType, String signatureType) throws Exception {
		return sign.firmaSimple(params(DSSCoreService.PARAMS_DOCUMENT_BASE64, document, DSSCoreService.PARAMS_DOCUMENT_TYPE,
				documentType, DSSCoreService.PARAMS_SIGNATURE_TYPE, signatureType, DSSCoreService.PARAMS_HASH_ALGORITHM,
				DSSCoreService.HASH_ALGORITHM_SHA512));
	}

	/**
	 * Keeps only the ResultMajor URN, which the tests compare with the valid or invalid signature
	 * URNs.
	 */
	static String verify(byte[] signature, String documentType) throws Exception {
		return verify.verificaFirma(params(DSSCoreService.PARAMS_DOCUMENT_BASE64, signature, DSSCoreService.PARAMS_DOCUMENT_TYPE,
				documentType)).getResultObject().getResultMajor();
	}

	/**
	 * The result of recuperaFirma is cast to ArchiveRetrievalResponse and wrapped, so the tests
	 * read it with the same getters they use for signing.
	 */
	static ResponseAfirmaArchive retrieve(String id) throws Exception {
		return new ResponseAfirmaArchive((ArchiveRetrievalResponse) archive.recuperaFirma(params(DSSCoreService.PARAMS_ARCHIVE_IDENTIFIER, id)));
	}

	/** What the enveloping signature signed: the content of its ds:Object. */
	static byte[] signedContent(byte[] signature) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getElementsByTagNameNS below would match nothing.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(signature));
		// Takes the first ds:Object and MIME-decodes its text, which tolerates line breaks in the
		// Base64. With no Object, item(0) is null and getTextContent throws NullPointerException.
		return Base64.getMimeDecoder().decode(doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Object").item(0).getTextContent());
	}

	@Test
	void xmlDocumentSignedAsXadesComesInlineAndVerifies() throws Exception {
		ResponseAfirmaSign signed = sign(XML, DSSCoreService.DOCUMENT_TYPE_XML, DSSCoreService.SIGNATURE_TYPE_XADES);

		assertTrue(signed.getResultadoCorrecto());
		assertNotNull(((SignResponse) signed.response).getSignatureObject().getSignature());
		assertNotNull(signed.getArchiveIdentifier());
		byte[] signature = signed.getSignBytes();
		// The stream view has to yield the same bytes as getSignBytes.
		assertArrayEquals(signature, signed.getSignInputStream().readAllBytes());
		assertArrayEquals(XML, signedContent(signature));
		assertEquals(DSSCoreService.URN_RESULTMAJOR_VALIDSIGNATURE, verify(signature, DSSCoreService.DOCUMENT_TYPE_XML));
	}

	@Test
	void changedSignatureVerifiesInvalid() throws Exception {
		String signature = new String(sign(XML, DSSCoreService.DOCUMENT_TYPE_XML, DSSCoreService.SIGNATURE_TYPE_XMLDSIG).getSignBytes());
		// Moves to the first character after the first DigestValue> and swaps it between A and B.
		// The digest then differs from the signed one, and the text stays Base64.
		int at = signature.indexOf("DigestValue>") + "DigestValue>".length();
		String changed = signature.substring(0, at) + (signature.charAt(at) == 'A' ? 'B' : 'A') + signature.substring(at + 1);

		ResponseAfirmaVerify verified = verify.verificaFirma(params(DSSCoreService.PARAMS_DOCUMENT_BASE64, changed.getBytes(),
				DSSCoreService.PARAMS_DOCUMENT_TYPE, DSSCoreService.DOCUMENT_TYPE_XML));

		assertEquals(DSSCoreService.URN_RESULTMAJOR_INVALIDSIGNATURE, verified.getResultObject().getResultMajor());
		assertFalse(verified.getResultadoCorrecto());
	}

	@Test
	void binaryDocumentSignedAsCadesComesInBase64AndIsRetrievedByItsArchiveId() throws Exception {
		ResponseAfirmaSign signed = sign(BINARY, DSSCoreService.DOCUMENT_TYPE_BINARY, DSSCoreService.SIGNATURE_TYPE_CADES);

		// Binary CAdES comes back in Base64Signature, not in the Signature element that XAdES
		// uses.
		assertNotNull(((SignResponse) signed.response).getSignatureObject().getBase64Signature());
		byte[] signature = signed.getSignBytes();
		assertEquals(DSSCoreService.URN_RESULTMAJOR_VALIDSIGNATURE, verify(signature, DSSCoreService.DOCUMENT_TYPE_BINARY));
		// Retrieval by the id returned from signing has to give back the very bytes that were
		// signed.
		ResponseAfirmaArchive retrieved = retrieve(signed.getArchiveIdentifier());
		assertTrue(retrieved.getResultadoCorrecto());
		assertArrayEquals(signature, retrieved.getSignBytes());
	}

	@Test
	void unknownArchiveIdIsNotRetrieved() throws Exception {
		// An id the archive never issued ends in an unsuccessful response with no bytes, not in an
		// exception.
		ResponseAfirmaArchive retrieved = retrieve("no-such-id");

		assertFalse(retrieved.getResultadoCorrecto());
		assertNull(retrieved.getSignBytes());
	}

	@Test
	void coSignSignsTheArchivedDocumentAndCounterSignItsSignature() throws Exception {
		ResponseAfirmaSign signed = sign(BINARY, DSSCoreService.DOCUMENT_TYPE_BINARY, DSSCoreService.SIGNATURE_TYPE_CADES);
		// Both calls use this same map, which names the earlier signature by its archive id
		// instead of sending the document again.
		Map<String, Object> archived = params(DSSCoreService.PARAMS_ARCHIVE_ID, signed.getArchiveIdentifier(),
				DSSCoreService.PARAMS_SIGNATURE_TYPE, DSSCoreService.SIGNATURE_TYPE_CADES);

		ResponseAfirmaSign coSigned = sign.firmaCoSign(archived);
		ResponseAfirmaSign counterSigned = sign.firmaCounterSign(archived);

		for (ResponseAfirmaSign response : new ResponseAfirmaSign[] { coSigned, counterSigned }) {
			assertTrue(response.getResultadoCorrecto());
			// Each new signature is archived under an id of its own.
			assertNotEquals(signed.getArchiveIdentifier(), response.getArchiveIdentifier());
			assertEquals(DSSCoreService.URN_RESULTMAJOR_VALIDSIGNATURE, verify(response.getSignBytes(), DSSCoreService.DOCUMENT_TYPE_BINARY));
		}
		// Co-signing signs the original document again, while counter-signing signs the earlier
		// signature, as the next two assertions check.
		assertArrayEquals(BINARY, signedContent(coSigned.getSignBytes()));
		assertArrayEquals(signed.getSignBytes(), signedContent(counterSigned.getSignBytes()));
		// An unknown archive id gives an unsuccessful response rather than an exception.
		assertFalse(sign.firmaCounterSign(params(DSSCoreService.PARAMS_ARCHIVE_ID, "no-such-id")).getResultadoCorrecto());
	}

	@Test
	void unsupportedHashAlgorithmIsRefused() throws Exception {
		// Asks for MD2 and gives no signature type; the test expects neither a signature nor an
		// archive id back.
		ResponseAfirmaSign signed = sign.firmaSimple(params(DSSCoreService.PARAMS_DOCUMENT_BASE64, XML, DSSCoreService.PARAMS_DOCUMENT_TYPE,
				DSSCoreService.DOCUMENT_TYPE_XML, DSSCoreService.PARAMS_HASH_ALGORITHM, DSSCoreService.HASH_ALGORITHM_MD2));

		assertFalse(signed.getResultadoCorrecto());
		assertNull(signed.getSignBytes());
		assertNull(signed.getArchiveIdentifier());
	}

	@Test
	void replyThatCannotBeParsedIsAFrameworkException() {
		SignServiceImpl broken = new SignServiceImpl();
		// The service here is a lambda that returns truncated XML, so parsing the reply fails, and
		// that failure has to surface as FrameworkException.
		broken.setService(request -> "<SignResponse");

		assertThrows(FrameworkException.class, () -> broken.firmaSimple(params(DSSCoreService.PARAMS_DOCUMENT_BASE64, XML,
				DSSCoreService.PARAMS_DOCUMENT_TYPE, DSSCoreService.DOCUMENT_TYPE_XML)));
	}

	@Test
	void optionalInputsCarryTheUrisThatFitTheSignatureType() {
		// Nothing is sent: each request is only marshalled to text, so these assertions do not
		// depend on the server.
		String xades = request(DSSCoreService.SIGNATURE_TYPE_XADES);
		String cms = request(DSSCoreService.SIGNATURE_TYPE_CMS);

		// XAdES carries the ETSI URI, the ES-T signature form, the detached mode and the SHA-384
		// URI.
		assertTrue(xades.contains(">http://uri.etsi.org/01903/v1.3.2#<"));
		assertTrue(xades.contains(":SignatureForm>urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-T<"));
		assertTrue(xades.contains(":XMLSignatureMode>" + DSSCoreService.URN_SIGNATUREMODE_DETACHED + "<"));
		assertTrue(xades.contains(">http://www.w3.org/2001/04/xmldsig-more#sha384<"));
		// CMS gets the RFC 3369 URI but neither the form nor the mode, even though the params hold
		// both.
		assertTrue(cms.contains(">urn:ietf:rfc:3369<"));
		assertFalse(cms.contains("SignatureForm"));
		assertFalse(cms.contains("XMLSignatureMode"));
	}

	/**
	 * Builds a SignRequest that holds only the optional inputs and marshals it with the service's
	 * own getStringFromObject.
	 */
	static String request(String signatureType) {
		Map<String, Object> params = params(DSSCoreService.PARAMS_SIGNATURE_TYPE, signatureType, DSSCoreService.PARAMS_SIGNATURE_FORM,
				DSSCoreService.SIGNATURE_FORM_EST, DSSCoreService.PARAMS_SIGNATURE_MODE, DSSCoreService.URN_SIGNATUREMODE_DETACHED,
				DSSCoreService.PARAMS_HASH_ALGORITHM, DSSCoreService.HASH_ALGORITHM_SHA384);
		SignRequest request = new SignRequest();
		request.setOptionalInputs(sign.getOptionalInputs(params));
		return sign.getStringFromObject(request, SignRequest.class);
	}
}
