package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para el elemento Base64Data: bytes en base64.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Base64Data")
public class Base64Data {

    @XmlValue
    protected byte[] value;

    /**
     * Define el valor de la propiedad value.
     */
    public void setValue(byte[] value) {
        this.value = value;
    }

}
