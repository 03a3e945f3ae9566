package es.lorvolin.j2ee.afirma.saml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para NameIdentifierType complex type: un nombre.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameIdentifierType", namespace = "urn:oasis:names:tc:SAML:1.0:assertion", propOrder = {
    "value"
})
public class NameIdentifierType {

    @XmlValue
    protected String value;

    /**
     * Define el valor de la propiedad value.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
