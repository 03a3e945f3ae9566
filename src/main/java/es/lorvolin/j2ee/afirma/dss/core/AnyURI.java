package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para un elemento cuyo contenido es un anyURI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyURI", propOrder = {
    "value"
})
public class AnyURI {

    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;

    /**
     * Obtiene el valor de la propiedad value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Define el valor de la propiedad value.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
