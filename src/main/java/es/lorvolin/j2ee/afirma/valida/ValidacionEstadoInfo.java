package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type with the result of the revocation check; "0" is correct.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidacionEstadoInfo", propOrder = {
    "estado"
})
public class ValidacionEstadoInfo {

    // Kept as a String, so it is compared as text. "0" means the revocation check passed.
    @XmlElement(required = true)
    protected String estado;

    public String getEstado() {
        return estado;
    }

}
