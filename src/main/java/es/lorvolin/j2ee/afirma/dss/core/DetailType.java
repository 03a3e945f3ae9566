package es.lorvolin.j2ee.afirma.dss.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DetailType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DetailType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="Message" type="{urn:oasis:names:tc:dss:1.0:core:schema}InternationalStringType" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Type" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetailType", propOrder = {
    "code",
    "message",
    "any"
})
public class DetailType {

    // Optional anyURI kept as a plain String; its URI syntax is never checked here.
    @XmlElement(name = "Code")
    @XmlSchemaType(name = "anyURI")
    protected String code;
    // Optional; null leaves the Message element out.
    @XmlElement(name = "Message")
    protected InternationalStringType message;
    // Lax binding turns known elements into bound objects and keeps unknown ones as DOM elements,
    // so the list can mix both kinds.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Required by the schema, but nothing here rejects null. A null Type marshals without the
    // attribute and gives output the schema would reject.
    @XmlAttribute(name = "Type", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String type;

    /**
     * Obtiene el valor de la propiedad code.
     * 
     * @return
     *     posible nulo object is {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Define el valor de la propiedad code.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Obtiene el valor de la propiedad message.
     * 
     * @return
     *     posible nulo object is {@link InternationalStringType }
     *     
     */
    public InternationalStringType getMessage() {
        return message;
    }

    /**
     * Define el valor de la propiedad message.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setMessage(InternationalStringType value) {
        this.message = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>Esto obtiene el contenido del objeto. 
     * Por ejemplo, para quitar un objeto de la lista. Observe el fragmento de código
     * 
     * <pre>
     * getAny().clear();
     * </pre>
     * 
     * <p>
     * Para añadir un nuevo objeto:
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos de la siguiente lista son permitidos por esta propiedad:
     * <ul>
     * <li> {@link Object }
     * </ul>
     * 
     * 
     * @return
     *     {@link List<Object>}
     */
    public List<Object> getAny() {
        // The list is created lazily, so callers never get null and edit the live list directly.
        // There is no setter, and changes go through this reference.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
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
