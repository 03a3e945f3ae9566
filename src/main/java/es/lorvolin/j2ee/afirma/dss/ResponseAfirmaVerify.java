package es.lorvolin.j2ee.afirma.dss;

import es.lorvolin.j2ee.afirma.dss.core.VerifyResponse;

/**
 * Clase que devuelve la respuesta del servicio de verificación. La clase
 * devuelve un booleano si el valor de la transacción es correcto o no.
 * 
 */
public class ResponseAfirmaVerify extends ResponseAfirma {

    /**
     * Se rellenan los datos de la respuesta.
     * 
     * @param response
     *            Respuesta del servicio de verificación.
     */
    public ResponseAfirmaVerify(VerifyResponse response) {
        super(response);
    }
}
