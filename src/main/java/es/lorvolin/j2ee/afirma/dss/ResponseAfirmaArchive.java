package es.lorvolin.j2ee.afirma.dss;

import es.lorvolin.j2ee.afirma.dss.archive.ArchiveRetrievalResponse;
import es.lorvolin.j2ee.afirma.dss.core.DocumentType;
import es.lorvolin.j2ee.afirma.dss.core.SignatureObjectType;
import es.lorvolin.j2ee.afirma.xmldsig.SignatureType;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * Clase que devuelve la respuesta del servicio para poder recoger los bytes de
 * la firma si procede. La clase devuelve un booleano si el valor de la
 * transacción es correcto o no.
 * 
 */
public class ResponseAfirmaArchive extends ResponseAfirma {

    private static Logger logger = Logger.getLogger(ResponseAfirmaArchive.class);

    /**
     * Se rellenan los datos de la respuesta.
     * 
     * @param response
     *            Respuesta del servicio de recuperación de firmas archivadas.
     */
    public ResponseAfirmaArchive(ArchiveRetrievalResponse response) {
        super(response);
    }

    /**
     * Returns null when the result is not correct. The base64 signature is checked first, then the
     * pointer, then the XML signature.
     */
    protected byte[] handleResponse() throws Exception {
        byte[] sigBytes = null;
        // se recoge los datos de la firma.
        if (getResultadoCorrecto()) {
            ArchiveRetrievalResponse archiveResponse = (ArchiveRetrievalResponse) response;

            // Assumes a correct result always carries a signature object; if it is missing this
            // throws NullPointerException.
            SignatureObjectType objSig = archiveResponse.getSignatureObject();
            if (objSig.getBase64Signature() != null) {

                sigBytes = objSig.getBase64Signature().getValue();
                if (sigBytes != null)
                    logger.info(new String(sigBytes));
                return sigBytes;

            } else if (objSig.getSignaturePtr() != null) {
                Object obj = objSig.getSignaturePtr().getWhichDocument();
                if (obj instanceof DocumentType) {

                    DocumentType doc = (DocumentType) obj;
                    // The pointer is only resolved when it refers to a DocumentType; otherwise
                    // null is returned.
                    sigBytes = doc.getBase64XML();
                }

                if (sigBytes != null)
                    logger.info(new String(sigBytes));
                return sigBytes;
            } else if (objSig.getSignature() != null) {

                StringWriter stringWriter = new StringWriter();
                final JAXBContext context = JAXBContext.newInstance(SignatureType.class);
                final Marshaller mctx = context.createMarshaller();
                mctx.marshal(objSig.getSignature(), stringWriter);
                String xmlsig = stringWriter.toString();
                logger.info(xmlsig);
                // Encoded as UTF-8, the encoding the marshaller declares.
                sigBytes = xmlsig.getBytes("UTF-8");
            }
        }

        return sigBytes;
    }

    /**
     * Devuelve los bytes de la firma recuperada si es que se ha obtenido.
     * 
     * @return los bytes de la firma, o null si no se han obtenido.
     * @throws Exception
     */
    public byte[] getSignBytes() throws Exception {
        return handleResponse();
    }

}
