package es.lorvolin.j2ee.afirma.dss.core;

import es.lorvolin.j2ee.afirma.saml.NameIdentifierType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento ClaimedIdentity: la aplicación que hace la petición.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name"
})
@XmlRootElement(name = "ClaimedIdentity")
public class ClaimedIdentity {

    @XmlElement(name = "Name", required = true)
    protected NameIdentifierType name;

    /**
     * Define el valor de la propiedad name.
     */
    public void setName(NameIdentifierType value) {
        this.name = value;
    }

}
