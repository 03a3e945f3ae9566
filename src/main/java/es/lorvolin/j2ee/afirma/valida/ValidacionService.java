/*
 * Acts as a JAX-WS client factory for the Validacion port. When the class loads, it looks up the
 * WSDL on the classpath. If the WSDL is missing, it stores an exception instead of failing, so the
 * class still loads. The no-argument and features-only constructors throw that stored exception.
 * Constructors that take an explicit URL skip the lookup entirely. getValidarCertificado creates
 * the proxy bound to the ValidarCertificado port.
 */
package es.lorvolin.j2ee.afirma.valida;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ValidacionService", targetNamespace = "http://afirmaws/services/ValidarCertificado", wsdlLocation = "/META-INF/wsdl/ValidarCertificado.wsdl")
public class ValidacionService
    extends Service
{

    private final static URL VALIDACIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException VALIDACIONSERVICE_EXCEPTION;
    private final static QName VALIDACIONSERVICE_QNAME = new QName("http://afirmaws/services/ValidarCertificado", "ValidacionService");

    static {
        // ClassLoader.getResource resolves the path from the classpath root, and it returns null
        // when the file is absent.
        VALIDACIONSERVICE_WSDL_LOCATION = ValidacionService.class.getClassLoader().getResource("wsdl/ValidarCertificado.wsdl");
        WebServiceException e = null;
        if (VALIDACIONSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '/wsdl/ValidarCertificado.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // The exception is only stored here; it is thrown later, when a constructor needs the
        // location.
        VALIDACIONSERVICE_EXCEPTION = e;
    }

    public ValidacionService() {
        super(__getWsdlLocation(), VALIDACIONSERVICE_QNAME);
    }

    public ValidacionService(WebServiceFeature... features) {
        super(__getWsdlLocation(), VALIDACIONSERVICE_QNAME);
    }

    public ValidacionService(URL wsdlLocation) {
        super(wsdlLocation, VALIDACIONSERVICE_QNAME);
    }

    public ValidacionService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, VALIDACIONSERVICE_QNAME);
    }

    public ValidacionService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ValidacionService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns Validacion
     */
    @WebEndpoint(name = "ValidarCertificado")
    public Validacion getValidarCertificado() {
        // The port QName must match the port name in the WSDL, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://afirmaws/services/ValidarCertificado", "ValidarCertificado"), Validacion.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Validacion
     */
    @WebEndpoint(name = "ValidarCertificado")
    public Validacion getValidarCertificado(WebServiceFeature... features) {
        return super.getPort(new QName("http://afirmaws/services/ValidarCertificado", "ValidarCertificado"), Validacion.class, features);
    }

    /**
     * Throws the same stored exception instance on every call when the WSDL was not found at class
     * load.
     */
    private static URL __getWsdlLocation() {
        if (VALIDACIONSERVICE_EXCEPTION!= null) {
            throw VALIDACIONSERVICE_EXCEPTION;
        }
        return VALIDACIONSERVICE_WSDL_LOCATION;
    }

}
