package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para anonymous complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{urn:oasis:names:tc:dss:1.0:core:schema}RequestBaseType">
 *       &lt;sequence>
 *         &lt;element name="SignatureObject" type="{urn:oasis:names:tc:dss:1.0:core:schema}SignatureObjectType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureObject"
})
@XmlRootElement(name = "VerifyRequest")
public class VerifyRequest
    extends RequestBaseType
{

    // Optional, and null means the signature is supplied elsewhere in the request. It is written
    // after the inherited RequestBaseType content.
    @XmlElement(name = "SignatureObject")
    protected SignatureObjectType signatureObject;

    /**
     * Obtiene el valor de la propiedad signatureObject.
     * 
     * @return
     *     posible nulo object is {@link SignatureObjectType }
     *     
     */
    public SignatureObjectType getSignatureObject() {
        // May be null, since the element has minOccurs 0.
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

}
