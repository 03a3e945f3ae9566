package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type with the result of the chain check; "0" is correct.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidacionCadenaInfo", propOrder = {
    "codigoResultado"
})
public class ValidacionCadenaInfo {

    // Kept as a String, so codes are compared as text. "0" means the chain check passed.
    @XmlElement(required = true)
    protected String codigoResultado;

    public String getCodigoResultado() {
        return codigoResultado;
    }

}
