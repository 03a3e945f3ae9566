package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SignRequestType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="SignRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:oasis:names:tc:dss:1.0:core:schema}SignRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignRequestType", propOrder = {
    "signRequest"
})
public class SignRequestType {

    // The element comes from a global SignRequest declaration, and its content is whatever
    // RequestBaseType defines. Null is allowed despite required.
    @XmlElement(name = "SignRequest", required = true)
    protected SignRequest signRequest;

    /**
     * Obtiene el valor de la propiedad signRequest.
     * 
     * @return
     *     posible nulo object is {@link SignRequest }
     *     
     */
    public SignRequest getSignRequest() {
        return signRequest;
    }

    /**
     * Define el valor de la propiedad signRequest.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setSignRequest(SignRequest value) {
        this.signRequest = value;
    }

}
