/*
 * Base for the service classes: it turns request beans into XML strings and XML replies back into
 * objects with JAXB, and it holds shared parameter-name constants. getStringFromObject picks which
 * classes enter the JAXB context based on the request class. getObjectFromString always adds the
 * same three extra classes to the one asked for. Both methods build a fresh JAXBContext on every
 * call.
 */
package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.dss.archive.ArchiveIdentifierRequest;
import es.lorvolin.j2ee.afirma.dss.core.SignRequest;
import es.lorvolin.j2ee.afirma.dss.core.SignatureType;
import es.lorvolin.j2ee.afirma.dss.core.VerifyRequest;
import es.lorvolin.j2ee.afirma.dss.xades.SignatureForm;
import es.lorvolin.j2ee.afirma.dss.xss.ArchiveInfo;
import es.lorvolin.j2ee.afirma.dss.xss.CounterSignature;
import es.lorvolin.j2ee.afirma.dss.xss.DocumentArchiveId;
import es.lorvolin.j2ee.afirma.dss.xss.HashAlgorithm;
import es.lorvolin.j2ee.afirma.dss.xss.ParallelSignature;
import es.lorvolin.j2ee.afirma.dss.xss.XMLSignatureMode;
import es.lorvolin.j2ee.afirma.valida.MensajeEntrada;
import es.lorvolin.j2ee.afirma.xmldsig.SignedInfoType;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class GenericService {

	public static final String CABECERA_PETICION = "peticion";

	public static final String CABECERA_VERSION = "version";

	public static final String PETICION_VALIDARCERTIFICADO = "ValidarCertificado";
	public static final String VERSIONMSG_VALIDARCERTIFICADO = "1.0";

	// params
	public static final String PARAMS_IDAPLICACION = "idAplicacion";

	// params
	public static final String PARAMS_ALIASFIRMANTE = "aliasFirmante";

	/**
	 * Returns null without marshalling for any class other than the four matched below. It also
	 * returns null when JAXB fails, after logging the error at SEVERE.
	 */
	public String getStringFromObject(Object obj, Class<?> clazz) {
		try {

			StringWriter stringWriter = new StringWriter();
			JAXBContext context = null;

			// Matching is on the exact class name, so a subclass of a listed request falls through
			// to the null return.
			if (clazz.getName().equals(MensajeEntrada.class.getName())) {
				Class<?>[] clases = { clazz };
				context = JAXBContext.newInstance(clases, null);
			}

			// The extra classes join the context so that instances of them placed inside the
			// request can be marshalled; JAXB rejects objects whose class the context does not
			// know.
			if (clazz.getName().equals(SignRequest.class.getName())) {
				Class<?>[] clases = { clazz, SignatureType.class,
						HashAlgorithm.class, SignatureForm.class,
						XMLSignatureMode.class, ParallelSignature.class, CounterSignature.class,
						DocumentArchiveId.class };
				context = JAXBContext.newInstance(clases, null);
			}

			if (clazz.getName().equals(VerifyRequest.class.getName())
					|| clazz.getName().equals(
							ArchiveIdentifierRequest.class.getName())) {
				context = JAXBContext.newInstance(clazz);
			}

			if (context == null) {
				return null;
			}

			Marshaller mctx = context.createMarshaller();
			mctx.marshal(obj, stringWriter);

			return stringWriter.toString();

		} catch (javax.xml.bind.JAXBException ex) {
			Logger.getLogger(GenericService.class.getName()).log(Level.SEVERE,
					null, ex);
		}

		return null;
	}

	public Object getObjectFromString(String xml, Class<?> clazz) throws FrameworkException {
		// Defaults to UTF-8, which keeps every character of the reply.
		return getObjectFromString(xml, clazz, "UTF-8");
	}

	/**
	 * Turns the string into bytes in the given encoding and reads it back with the same encoding,
	 * so characters that encoding cannot hold come back as replacement characters. A null xml
	 * throws NullPointerException, and an unknown encoding name becomes a FrameworkException.
	 */
	public Object getObjectFromString(String xml, Class<?> clazz,
			String encoding) throws FrameworkException {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes(encoding));
			// The three extra classes let signature, SignedInfo and ArchiveInfo elements found in
			// a reply bind to their Java types alongside clazz.
			JAXBContext context = JAXBContext.newInstance(clazz,
					es.lorvolin.j2ee.afirma.xmldsig.SignatureType.class, SignedInfoType.class,
					ArchiveInfo.class);
			Unmarshaller umctx = context.createUnmarshaller();
			XMLInputFactory xif = XMLInputFactory.newInstance();
			// DTD and external-entity support are switched off, so the parser does not resolve a
			// DOCTYPE or entity reference in the reply.
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xsr = xif.createXMLStreamReader(new InputStreamReader(bais, encoding));
			return umctx.unmarshal(xsr);
		} catch (JAXBException | UnsupportedEncodingException | XMLStreamException e) {
			throw new FrameworkException(e);
		}
	}

}
