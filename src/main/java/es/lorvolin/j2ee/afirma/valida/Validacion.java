/*
 * Declares the RPC-style SOAP port for certificate validation. Its single operation takes the
 * whole XML request as one string and returns the XML reply as a string, so building and parsing
 * the message is left to the caller.
 */
package es.lorvolin.j2ee.afirma.valida;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "Validacion", targetNamespace = "http://afirmaws/services/ValidarCertificado")
@XmlSeeAlso({
    // Makes JAXB aware of the package's ObjectFactory and therefore of its message classes.
    ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface Validacion {


    /**
     * 
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "ValidarCertificado")
    @WebResult(name = "ValidarCertificadoReturn", partName = "ValidarCertificadoReturn")
    public String validarCertificado(
        @WebParam(name = "in0", partName = "in0")
        String in0);

}
