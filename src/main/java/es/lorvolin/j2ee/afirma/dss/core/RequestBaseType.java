package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RequestBaseType complex type: lo común a las peticiones DSS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestBaseType", propOrder = {
    "optionalInputs",
    "inputDocuments"
})
public class RequestBaseType {

    @XmlElement(name = "OptionalInputs")
    protected AnyType optionalInputs;
    @XmlElement(name = "InputDocuments")
    protected InputDocuments inputDocuments;
    @XmlAttribute(name = "RequestID")
    protected String requestID;
    @XmlAttribute(name = "Profile")
    @XmlSchemaType(name = "anyURI")
    protected String profile;

    /**
     * Define el valor de la propiedad optionalInputs.
     */
    public void setOptionalInputs(AnyType value) {
        this.optionalInputs = value;
    }

    /**
     * Obtiene el valor de la propiedad inputDocuments.
     */
    public InputDocuments getInputDocuments() {
        return inputDocuments;
    }

    /**
     * Define el valor de la propiedad inputDocuments.
     */
    public void setInputDocuments(InputDocuments value) {
        this.inputDocuments = value;
    }

    /**
     * Define el valor de la propiedad requestID.
     */
    public void setRequestID(String value) {
        this.requestID = value;
    }

    /**
     * Define el valor de la propiedad profile.
     */
    public void setProfile(String value) {
        this.profile = value;
    }

}
