package es.lorvolin.j2ee.afirma.dss.core;

import es.lorvolin.j2ee.afirma.saml.NameIdentifierType;

import java.util.ArrayList;
import java.util.List;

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
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Recipient" type="{urn:oasis:names:tc:SAML:1.0:assertion}NameIdentifierType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "recipient"
})
@XmlRootElement(name = "IntendedAudience")
public class IntendedAudience {

    // The schema needs at least one Recipient, but an empty list is allowed here and marshals to
    // an IntendedAudience element with no children.
    @XmlElement(name = "Recipient", required = true)
    protected List<NameIdentifierType> recipient;

    /**
     * Gets the value of the recipient property.
     * 
     * <p>Esto obtiene el contenido del objeto. 
     * Por ejemplo, para quitar un objeto de la lista. Observe el fragmento de código
     * 
     * <pre>
     * getRecipient().clear();
     * </pre>
     * 
     * <p>
     * Para añadir un nuevo objeto:
     * <pre>
     * getRecipient().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos de la siguiente lista son permitidos por esta propiedad:
     * <ul>
     * <li> {@link NameIdentifierType }
     * </ul>
     * 
     * 
     * @return
     *     {@link List<NameIdentifierType>}
     */
    public List<NameIdentifierType> getRecipient() {
        // Created on first access, so callers add recipients to this live list rather than set a
        // new one.
        if (recipient == null) {
            recipient = new ArrayList<NameIdentifierType>();
        }
        return this.recipient;
    }

}
