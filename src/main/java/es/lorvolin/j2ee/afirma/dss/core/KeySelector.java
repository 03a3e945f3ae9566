package es.lorvolin.j2ee.afirma.dss.core;

import es.lorvolin.j2ee.afirma.xmldsig.KeyInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento KeySelector: la clave con la que firma el servidor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "keyInfo"
})
@XmlRootElement(name = "KeySelector")
public class KeySelector {

    @XmlElement(name = "KeyInfo", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected KeyInfoType keyInfo;

    /**
     * Define el valor de la propiedad keyInfo.
     */
    public void setKeyInfo(KeyInfoType value) {
        this.keyInfo = value;
    }

}
