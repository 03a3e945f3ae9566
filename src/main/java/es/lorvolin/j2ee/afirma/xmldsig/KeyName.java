package es.lorvolin.j2ee.afirma.xmldsig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para el elemento KeyName: el alias de una clave.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "KeyName")
public class KeyName {

    // The alias is the element's own text, not an attribute or child element.
    @XmlValue
    protected String value;

    /**
     * Define el valor de la propiedad value.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
