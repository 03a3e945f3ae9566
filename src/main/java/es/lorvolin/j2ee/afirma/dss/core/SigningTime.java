package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Clase Java para anonymous complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>dateTime">
 *       &lt;attribute name="ThirdPartyTimestamp" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "SigningTime")
public class SigningTime {

    // The dateTime becomes the element's text content. A null value yields an empty element, which
    // is not a valid dateTime.
    @XmlValue
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar value;
    // A primitive boolean cannot be unset. If the attribute is missing on input, the field stays
    // false, and false is always written on output.
    @XmlAttribute(name = "ThirdPartyTimestamp", required = true)
    protected boolean thirdPartyTimestamp;

    /**
     * Obtiene el valor de la propiedad value.
     * 
     * @return
     *     posible nulo object is {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValue() {
        return value;
    }

    /**
     * Define el valor de la propiedad value.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setValue(XMLGregorianCalendar value) {
        this.value = value;
    }

    /**
     * Obtiene el valor de la propiedad thirdPartyTimestamp.
     * 
     */
    public boolean isThirdPartyTimestamp() {
        return thirdPartyTimestamp;
    }

    /**
     * Define el valor de la propiedad thirdPartyTimestamp.
     * 
     */
    public void setThirdPartyTimestamp(boolean value) {
        this.thirdPartyTimestamp = value;
    }

}
