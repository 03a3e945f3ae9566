/*
 * Builds the optional inputs and input documents of DSS requests from a map of named parameters.
 * Short names, such as hash or signature-type values, are turned into URIs read from
 * uri.properties. The properties are loaded once, in the static initializer, into the shared
 * URI_PROPERTIES, and getURI joins a prefix and a name with a dot to look them up.
 * getOptionalInputs and getInputDocuments read the same params map, and both branch on
 * transactionID: when it is set, the request refers to an archived document instead of carrying
 * one. The response classes judge results against the result-major URNs declared here.
 */
package es.lorvolin.j2ee.afirma.dss;

import es.lorvolin.j2ee.afirma.dss.core.AnyType;
import es.lorvolin.j2ee.afirma.dss.core.Base64Data;
import es.lorvolin.j2ee.afirma.dss.core.ClaimedIdentity;
import es.lorvolin.j2ee.afirma.dss.core.DocumentType;
import es.lorvolin.j2ee.afirma.dss.core.InputDocuments;
import es.lorvolin.j2ee.afirma.dss.core.KeySelector;
import es.lorvolin.j2ee.afirma.dss.core.Other;
import es.lorvolin.j2ee.afirma.dss.core.SignatureType;
import es.lorvolin.j2ee.afirma.dss.xades.SignatureForm;
import es.lorvolin.j2ee.afirma.dss.xss.CounterSignature;
import es.lorvolin.j2ee.afirma.dss.xss.DocumentArchiveId;
import es.lorvolin.j2ee.afirma.dss.xss.HashAlgorithm;
import es.lorvolin.j2ee.afirma.dss.xss.ParallelSignature;
import es.lorvolin.j2ee.afirma.dss.xss.XMLSignatureMode;
import es.lorvolin.j2ee.afirma.saml.NameIdentifierType;
import es.lorvolin.j2ee.afirma.services.GenericService;
import es.lorvolin.j2ee.afirma.xmldsig.KeyInfoType;
import es.lorvolin.j2ee.afirma.xmldsig.KeyName;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Servicio de firma Afirma
 * 
 */
public class DSSCoreService extends GenericService {

    /**
     * Logger donde se vuelca las salidas (logs), de esta clase.
     */
    private static Logger logger = Logger.getLogger(DSSCoreService.class);
    /**
     * These prefixes are joined to a value by getURI, so sha1 is looked up as hash.algorithm.sha1.
     */
    protected static final String PREFIX_HASH_ALGORITHM = "hash.algorithm";
    protected static final String PREFIX_SIGNATURE_TYPE = "signature.type";
    protected static final String URN_PROFILE_XSS = "urn:afirma:dss:1.0:profile:XSS";
    protected static final String URN_PROFILE_ARCHIVEAFIRMA = "urn:afirma:dss:1.0:profile:archive";
    /**
     * Shared by every instance and filled only in the static initializer, so lookups see what
     * uri.properties held when the class was loaded.
     */
    protected static final Properties URI_PROPERTIES = new Properties();
    public static final String PARAMS_DOCUMENT_BASE64 = "documentBase64";
    public static final String PARAMS_DOCUMENT_TYPE = "documentType";
    public static final String PARAMS_REQUESTID = "requestID";
    public static final String PARAMS_SIGNATURE_VALUE = "signatureValue";
    public static final String PARAMS_SIGNATURE_BASE64 = "signatureBase64";
    public static final String PARAMS_ARCHIVE_IDENTIFIER = "archiveID";
    public static final String PARAMS_HASH_ALGORITHM = "hashAlgorithm";
    public static final String PARAMS_SIGNATURE_TYPE = "signatureType";
    public static final String PARAMS_SIGNATURE_FORM = "signatureForm";
    public static final String PARAMS_SIGNATURE_MODE = "signatureMode";
    /**
     * The key is transactionID, not the archiveID used by PARAMS_ARCHIVE_IDENTIFIER; both builder
     * methods branch on this key.
     */
    public static final String PARAMS_ARCHIVE_ID = "transactionID";
    /** Set by firmaCounterSign: the archived signature is counter-signed. */
    protected static final String PARAMS_COUNTER_SIGNATURE = "counterSignature";

    /**
     * Values for PARAMS_DOCUMENT_TYPE: binary content goes into Base64Data and XML into Base64XML,
     * while any other value leaves the document empty.
     */
    public static final String DOCUMENT_TYPE_XML = "documentTypeXML";
    public static final String DOCUMENT_TYPE_BINARY = "documentTypeBinary";
    
    public static final String SIGNATURE_MODE_ENVELOPING = "enveloping";
    public static final String SIGNATURE_MODE_ENVELOPED = "enveloped";
    public static final String SIGNATURE_MODE_DETACHED = "detached";
    public static final String HASH_ALGORITHM_MD2 = "md2";
    public static final String HASH_ALGORITHM_MD5 = "md5";
    public static final String HASH_ALGORITHM_SHA1 = "sha1";
    public static final String HASH_ALGORITHM_SHA256 = "sha256";
    public static final String HASH_ALGORITHM_SHA384 = "sha384";
    public static final String HASH_ALGORITHM_SHA512 = "sha512";
    public static final String SIGNATURE_TYPE_XADES = "xades";
    public static final String SIGNATURE_TYPE_CMS = "cms";
    public static final String SIGNATURE_TYPE_CADES = "cades";
    public static final String SIGNATURE_TYPE_XMLDSIG = "xmldsig";
    public static final String SIGNATURE_TYPE_PDF = "pdf";
    public static final String SIGNATURE_TYPE_ODF = "odf";
    /**
     * Forms are looked up under the signature type, giving keys such as xades.bes or cades.es_t.
     */
    public static final String SIGNATURE_FORM_BES = "bes";
    public static final String SIGNATURE_FORM_EST = "es_t";
    public static final String URN_SIGNATUREMODE_ENVELOPING = "urn:afirma:dss:1.0:profile:XSS:XMLSignatureMode:EnvelopingMode";
    public static final String URN_SIGNATUREMODE_ENVELOPED = "urn:afirma:dss:1.0:profile:XSS:XMLSignatureMode:EnvelopedMode";
    public static final String URN_SIGNATUREMODE_DETACHED = "urn:afirma:dss:1.0:profile:XSS:XMLSignatureMode:DetachedMode";

    /**
     * ResponseAfirma.getResultadoCorrecto counts only this URN and URN_RESULTMAJOR_VALIDSIGNATURE
     * as a correct result; any other result major yields FALSE.
     */
    public static final String URN_RESULTMAJOR_SUCCESS = "urn:oasis:names:tc:dss:1.0:resultmajor:Success";
    public static final String URN_RESULTMAJOR_REQUESTERERROR = "urn:oasis:names:tc:dss:1.0:resultmajor:RequesterError";
    public static final String URN_RESULTMAJOR_RESPONDERERROR = "urn:oasis:names:tc:dss:1.0:resultmajor:ResponderError";
    public static final String URN_RESULTMAJOR_INSUFFICIENTINFORMATION = "urn:oasis:names:tc:dss:1.0:resultmajor:"
	    + "InsufficientInformation";
    public static final String URN_RESULTMAJOR_VALIDSIGNATURE = "urn:afirma:dss:1.0:profile:XSS:resultmajor:ValidSignature";
    public static final String URN_RESULTMAJOR_INVALIDSIGNATURE = "urn:afirma:dss:1.0:profile:XSS:"
	    + "resultmajor:InvalidSignature";
    public static final String URN_RESULTMAJOR_WARNING = "urn:oasis:names:tc:dss:1.0:resultmajor:Warning";

    static {
	// try-with-resources closes the stream after loading, and an IOException is only printed, so
	// class initialisation still completes.
	try (InputStream in = DSSCoreService.class.getClassLoader().getResourceAsStream("uri.properties")) {

	    URI_PROPERTIES.load(in);
	    if (URI_PROPERTIES != null && !URI_PROPERTIES.isEmpty()) {
		Enumeration<Object> claves = URI_PROPERTIES.keys();
		while (claves.hasMoreElements()) {
		    String clave = (String) claves.nextElement();
		    String value = URI_PROPERTIES.getProperty(clave);
		    logger.info("propiedad:" + clave + " uri: " + value);
		}
	    }
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    public String getURI(String prefix, String propiedad) {
	// Returns null when the joined key is absent; for example, prefix signature.type and name pdf
	// are looked up as signature.type.pdf.
	return URI_PROPERTIES.getProperty(prefix + "." + propiedad);
    }


/**
 * Adds the claimed identity, then the key selector, and then the signature type, mode, form, hash
 * algorithm and the parallel or counter-signature marker, each only when its parameter is set.
 */
protected AnyType getOptionalInputs(Map<String, Object> params) {

    AnyType optional = new AnyType();

    // Claimed Identity==> es obligatorio
    ClaimedIdentity identity = new ClaimedIdentity();
    NameIdentifierType nameType = new NameIdentifierType();
    // The application id must be stored as a String, or this cast throws ClassCastException.
    nameType.setValue((String) params.get(PARAMS_IDAPLICACION));
    identity.setName(nameType);
    optional.getAny().add(identity);

    // aliasFirmante==> opcional
    KeySelector selector = new KeySelector();
    KeyInfoType infoType = new KeyInfoType();
    KeyName name = new KeyName();
    // The selector is added even when no alias is given, and in that case the KeyName value is
    // null.
    name.setValue((String) params.get(PARAMS_ALIASFIRMANTE));
    infoType.getContent().add(name);
    selector.setKeyInfo(infoType);

    optional.getAny().add(selector);

    // signatureType ==> opcional
    if (params.get(PARAMS_SIGNATURE_TYPE) != null) {

	SignatureType uriSigType = new SignatureType();
	// For the type cades this reads signature.type.cades; a type with no entry sets a null value.
	uriSigType.setValue(this.getURI(PREFIX_SIGNATURE_TYPE, (String) params.get(PARAMS_SIGNATURE_TYPE)));
	optional.getAny().add(uriSigType);

        // Only XAdES and XMLDSig take a mode, and the mode value is set as given, with no getURI
        // lookup.
        if (params.get(PARAMS_SIGNATURE_TYPE).equals(SIGNATURE_TYPE_XADES)||params.get(PARAMS_SIGNATURE_TYPE).equals(SIGNATURE_TYPE_XMLDSIG)) 
        {
            if(params.get(PARAMS_SIGNATURE_MODE)!=null){
                XMLSignatureMode uriSigMode=new XMLSignatureMode();
                uriSigMode.setValue((String) params.get(PARAMS_SIGNATURE_MODE));
                optional.getAny().add(uriSigMode);
                
            }
        }
      //signatureForm==>opcional ; solo permite que sea Best(bes) o con Timestamp(es_t); funciona con xades y cades
        if(params.get(PARAMS_SIGNATURE_FORM)!=null){
            // Because this check sits inside the type branch, a form given without a signature
            // type is ignored, and so is a form given with any type other than xades or cades.
            if (params.get(PARAMS_SIGNATURE_TYPE).equals(SIGNATURE_TYPE_XADES)||params.get(PARAMS_SIGNATURE_TYPE).equals(SIGNATURE_TYPE_CADES) ) 
            {
                SignatureForm uriSigForm=new SignatureForm();
               	// The type itself serves as the prefix, so type xades with form es_t reads the key
               	// xades.es_t.
               	uriSigForm.setValue(this.getURI((String)params.get(PARAMS_SIGNATURE_TYPE), (String) params.get(PARAMS_SIGNATURE_FORM)));
                optional.getAny().add(uriSigForm);
            }
        }
    }
    
   
  //hashAlgorithm==> opcional ;
    if (params.get(PARAMS_HASH_ALGORITHM) != null) {

        HashAlgorithm uriHashAlgo = new HashAlgorithm();
        // For example, sha256 reads hash.algorithm.sha256.
        uriHashAlgo.setValue(this.getURI(PREFIX_HASH_ALGORITHM,(String)params.get(PARAMS_HASH_ALGORITHM)));
        optional.getAny().add(uriHashAlgo);

    }
    // A transactionID marks the request as a parallel signature over an already archived document,
    // or as a counter-signature of its signature when firmaCounterSign asks for one.
    if (params.get(PARAMS_ARCHIVE_ID) != null) {

        // transactionID==> firma paralela o contrafirma

        optional.getAny().add(params.get(PARAMS_COUNTER_SIGNATURE) != null ? new CounterSignature() : new ParallelSignature());

    }

    return optional;

}

/**
 * With transactionID set, the input is an Other wrapping a DocumentArchiveId, so the archived
 * document is referenced and documentBase64 is ignored; otherwise a single DocumentType carries
 * the content.
 */
protected InputDocuments getInputDocuments(Map<String, Object> params) {

    InputDocuments inputDocs = new InputDocuments();
    DocumentType doc = new DocumentType();
    if (params.get(PARAMS_ARCHIVE_ID) != null) {
	List<Object> docs = inputDocs.getDocumentOrTransformedDataOrDocumentHash();
	DocumentArchiveId docArch = new DocumentArchiveId();
	docArch.setValue((String) params.get(PARAMS_ARCHIVE_ID));
	Other other = new Other();
	other.getAny().add(docArch);
	docs.add(other);
    } else {
	// documentBase64==> documento que se desea firmar,enviado en
	// base64
	if ((params.get(PARAMS_DOCUMENT_BASE64) != null) && (params.get(PARAMS_DOCUMENT_TYPE) != null)) {

	    Base64Data datos = null;
	    if ((params.get(PARAMS_DOCUMENT_TYPE).equals(DOCUMENT_TYPE_BINARY))) {
		datos = new Base64Data();
		// documentBase64 must hold a byte[] and not a base64 String, or the cast fails.
		datos.setValue((byte[]) params.get(PARAMS_DOCUMENT_BASE64));
		// Binary documents get the ID 1, while XML documents get DOCUMENT-1.
		doc.setID("1");
		doc.setBase64Data(datos);
	    } else if ((params.get(PARAMS_DOCUMENT_TYPE).equals(DOCUMENT_TYPE_XML))) {
		doc.setID("DOCUMENT-1");
		doc.setBase64XML((byte[]) params.get(PARAMS_DOCUMENT_BASE64));
	    }
	}
	// This line is reached even when the content was missing or the type matched neither constant,
	// so an empty DocumentType with no ID is still sent.
	List<Object> docs = inputDocs.getDocumentOrTransformedDataOrDocumentHash();
	docs.add(doc);
    }

    return inputDocs;

}
}
