package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ResponseBaseType complex type: lo común a las respuestas DSS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseBaseType", propOrder = {
    "result",
    "optionalOutputs"
})
public class ResponseBaseType {

    @XmlElement(name = "Result", required = true)
    protected Result result;
    // Lax: ArchiveInfo comes back bound when the context knows it.
    @XmlElement(name = "OptionalOutputs")
    protected AnyType optionalOutputs;
    @XmlAttribute(name = "RequestID")
    protected String requestID;
    @XmlAttribute(name = "Profile", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String profile;

    /**
     * Obtiene el valor de la propiedad result.
     */
    public Result getResult() {
        return result;
    }

    /**
     * Obtiene el valor de la propiedad optionalOutputs.
     */
    public AnyType getOptionalOutputs() {
        return optionalOutputs;
    }

}
