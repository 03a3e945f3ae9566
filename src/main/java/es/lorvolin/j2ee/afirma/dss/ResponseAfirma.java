package es.lorvolin.j2ee.afirma.dss;

import es.lorvolin.j2ee.afirma.dss.core.ResponseBaseType;
import es.lorvolin.j2ee.afirma.dss.core.Result;

import org.apache.log4j.Logger;

/**
 * Clase que maneja las partes comunes de las cada uno de las respuestas de
 * afirma que son distintas.
 * 
 */
public abstract class ResponseAfirma {

    private static Logger logger = Logger.getLogger(ResponseAfirma.class);
    /**
     * Objeto Base que contiene los datos que deben ser compartidos entre las
     * respuestas de verify, verify archive, sign & sign archive
     */
    protected ResponseBaseType response = null;

    /**
     * Crea la respuesta a partir del objeto base devuelto por el servicio.
     */
    public ResponseAfirma(ResponseBaseType response) {
        this.response = response;
    }

    /**
     * Método que devuelve si la transacción se ha ejecutado de manera correcta
     * o no.
     * 
     * @return TRUE si el resultado es correcto, FALSE en caso contrario.
     */
    public Boolean getResultadoCorrecto() {
        if (response != null && response.getResult() != null) {
            Result result = response.getResult();

            logger.info("ResultMajor: " + result.getResultMajor());
            if (result.getResultMessage() != null) {
                logger.info("ResultMessage: " + result.getResultMessage().getValue());
            }
            if (result.getResultMajor() != null) {
                String resultMajor = result.getResultMajor();

                if (resultMajor.equals(DSSCoreService.URN_RESULTMAJOR_SUCCESS)
                        || resultMajor.equals(DSSCoreService.URN_RESULTMAJOR_VALIDSIGNATURE)) {
                    return Boolean.TRUE;
                } else {
                    // The minor code is only logged for a non-successful major result.
                    logger.info("ResultMinor: " + result.getResultMinor());
                }
            }
        }

        return Boolean.FALSE;
    }

    /**
     * Método que devuelve el elemento de Resultado.
     * 
     * @return el resultado de la respuesta, o null si no hay respuesta.
     */
    public Result getResultObject() {
        if (response != null) {
            return response.getResult();
        }

        return null;
    }

}
