package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DocumentType complex type: un documento en XML o en binario, en base64,
 * con un ID al que apunta SignaturePtr.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentType", propOrder = {
    "base64XML",
    "base64Data"
})
public class DocumentType {

    @XmlElement(name = "Base64XML")
    protected byte[] base64XML;
    @XmlElement(name = "Base64Data")
    protected Base64Data base64Data;
    @XmlAttribute(name = "ID")
    @XmlID
    protected String id;

    /**
     * Obtiene el valor de la propiedad base64XML.
     */
    public byte[] getBase64XML() {
        return base64XML;
    }

    /**
     * Define el valor de la propiedad base64XML.
     */
    public void setBase64XML(byte[] value) {
        this.base64XML = value;
    }

    /**
     * Define el valor de la propiedad base64Data.
     */
    public void setBase64Data(Base64Data value) {
        this.base64Data = value;
    }

    /**
     * Define el valor de la propiedad id.
     */
    public void setID(String value) {
        this.id = value;
    }

}
