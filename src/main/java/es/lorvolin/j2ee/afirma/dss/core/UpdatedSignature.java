package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para UpdatedSignature element declaration.
 * 
 * <pre>
 * &lt;element name="UpdatedSignature">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="SignatureObject" type="{urn:oasis:names:tc:dss:1.0:core:schema}SignatureObjectType"/>
 *         &lt;/sequence>
 *         &lt;attribute name="Type" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureObject"
})
@XmlRootElement(name = "UpdatedSignature")
public class UpdatedSignature {

    // Required SignatureObject, but null is accepted and omitted on output.
    @XmlElement(name = "SignatureObject", required = true)
    protected SignatureObjectType signatureObject;
    // Optional anyURI attribute; null leaves it out. No default applies, unlike the InlineXMLType
    // flags.
    @XmlAttribute(name = "Type")
    @XmlSchemaType(name = "anyURI")
    protected String type;

    /**
     * Obtiene el valor de la propiedad signatureObject.
     * 
     * @return
     *     posible nulo object is {@link SignatureObjectType }
     *     
     */
    public SignatureObjectType getSignatureObject() {
        return signatureObject;
    }

    /**
     * Define el valor de la propiedad signatureObject.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setSignatureObject(SignatureObjectType value) {
        this.signatureObject = value;
    }

    /**
     * Obtiene el valor de la propiedad type.
     * 
     * @return
     *     posible nulo object is {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Define el valor de la propiedad type.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setType(String value) {
        this.type = value;
    }

}
