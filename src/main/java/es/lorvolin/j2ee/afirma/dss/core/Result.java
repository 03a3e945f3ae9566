package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento Result: el resultado mayor, el menor y un mensaje.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultMajor",
    "resultMinor",
    "resultMessage"
})
@XmlRootElement(name = "Result")
public class Result {

    @XmlElement(name = "ResultMajor", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String resultMajor;
    @XmlElement(name = "ResultMinor")
    @XmlSchemaType(name = "anyURI")
    protected String resultMinor;
    @XmlElement(name = "ResultMessage")
    protected InternationalStringType resultMessage;

    /**
     * Obtiene el valor de la propiedad resultMajor.
     */
    public String getResultMajor() {
        return resultMajor;
    }

    /**
     * Obtiene el valor de la propiedad resultMinor.
     */
    public String getResultMinor() {
        return resultMinor;
    }

    /**
     * Obtiene el valor de la propiedad resultMessage.
     */
    public InternationalStringType getResultMessage() {
        return resultMessage;
    }

}
