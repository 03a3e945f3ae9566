package es.lorvolin.j2ee.afirma.dss;

import es.lorvolin.j2ee.afirma.dss.core.DocumentType;
import es.lorvolin.j2ee.afirma.dss.core.SignResponse;
import es.lorvolin.j2ee.afirma.dss.core.SignatureObjectType;
import es.lorvolin.j2ee.afirma.dss.xss.ArchiveInfo;
import es.lorvolin.j2ee.afirma.xmldsig.SignatureType;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * Clase que devuelve la respuesta del servicio para poder recoger los bytes de
 * la firma si procede. La clase devuelve un booleano si el valor de la
 * transacción es correcto o no.
 * 
 */
public class ResponseAfirmaSign extends ResponseAfirma {

    private static Logger logger = Logger.getLogger(ResponseAfirmaSign.class);

    /**
     * Respuesta de firma.
     */
    protected SignResponse signResponse = null;

    /**
     * Se rellenan los datos de la respuesta.
     * 
     * @param response
     *            Respuesta del servicio de firma.
     */
    public ResponseAfirmaSign(SignResponse response) {
        super(response);
    }

    /**
     * Se obtiene los datos de la firma, de acuerdo a la forma en que se
     * devuelva en la respuesta.
     * 
     * @return los bytes de la firma, o null si no se han obtenido.
     * @throws Exception
     */
    protected byte[] handleSignResponse() throws Exception {
        byte[] sigBytes = null;
        // se recoge los datos de la firma.
        if (getResultadoCorrecto()) {
            SignResponse signResponse = (SignResponse) response;
            SignatureObjectType objSig = signResponse.getSignatureObject();

            if (objSig.getSignature() != null) {
                StringWriter stringWriter = new StringWriter();
                final JAXBContext context = JAXBContext.newInstance(SignatureType.class);
                final Marshaller mctx = context.createMarshaller();
                mctx.marshal(objSig.getSignature(), stringWriter);
                String xmlsig = stringWriter.toString();
                logger.info("Datos de la firma: ");
                logger.info(xmlsig);
                // Encoded as UTF-8, the encoding the marshaller declares.
                sigBytes = xmlsig.getBytes("UTF-8");

            } else if (objSig.getSignaturePtr() != null) {
                Object obj = objSig.getSignaturePtr().getWhichDocument();
                if (obj instanceof DocumentType) {

                    DocumentType doc = (DocumentType) obj;
                    sigBytes = doc.getBase64XML();
                }
            } else if (objSig.getBase64Signature() != null) {
                sigBytes = objSig.getBase64Signature().getValue();
            }
        }
        return sigBytes;
    }

    /**
     * Devuelve los bytes de la firma generada si es que se ha obtenido.
     * 
     * @return los bytes de la firma, o null si no se han obtenido.
     * @throws Exception
     */
    public byte[] getSignBytes() throws Exception {
        return handleSignResponse();
    }

    /**
     * Devuelve un ByteArrayInputStream con los datos de la firma.
     * 
     * @return flujo de lectura con los bytes de la firma.
     * @throws Exception
     */
    public ByteArrayInputStream getSignInputStream() throws Exception {
        // Throws NullPointerException when no signature bytes were obtained.
        return new ByteArrayInputStream(handleSignResponse());
    }

    /**
     * Método que devuelve el archiveId de la firma, si viene en las salidas
     * opcionales de la respuesta.
     * 
     * @return el identificador de archivo, o null si no viene.
     */
    public String getArchiveIdentifier() {
        SignResponse signResponse = (SignResponse) response;
        if (signResponse.getOptionalOutputs() == null) {
            return null;
        }
        List<Object> optionals = signResponse.getOptionalOutputs().getAny();
        Iterator<Object> itera = optionals.iterator();
        Object obj;
        while (itera.hasNext()) {
            obj = itera.next();
            if (obj instanceof ArchiveInfo) {
                ArchiveInfo archInfo = (ArchiveInfo) obj;
                if (archInfo.getArchiveIdentifier() != null) {
                    return archInfo.getArchiveIdentifier();
                }
            }
        }
        return null;
    }
}
