package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SignResponseType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="SignResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SignResponse" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignResponseType", propOrder = {
    "signResponse"
})
public class SignResponseType {

    // The declared type is xs:anyType, so this is a bare Object. The runtime class decides what is
    // marshalled, and an unmarshalled value may be a DOM element rather than a SignResponse.
    @XmlElement(name = "SignResponse", required = true)
    protected Object signResponse;

    /**
     * Obtiene el valor de la propiedad signResponse.
     * 
     * @return
     *     posible nulo object is {@link Object }
     *     
     */
    public Object getSignResponse() {
        return signResponse;
    }

    /**
     * Define el valor de la propiedad signResponse.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setSignResponse(Object value) {
        this.signResponse = value;
    }

}
