package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para InternationalStringType complex type: un texto.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InternationalStringType", propOrder = {
    "value"
})
public class InternationalStringType {

    @XmlValue
    protected String value;

    /**
     * Obtiene el valor de la propiedad value.
     */
    public String getValue() {
        return value;
    }

}
