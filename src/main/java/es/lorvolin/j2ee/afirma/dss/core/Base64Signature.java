package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para el elemento Base64Signature: bytes en base64.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Base64Signature")
public class Base64Signature {

    @XmlValue
    protected byte[] value;

    /**
     * Obtiene el valor de la propiedad value.
     */
    public byte[] getValue() {
        return value;
    }

}
