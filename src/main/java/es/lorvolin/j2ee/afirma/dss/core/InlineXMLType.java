package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para InlineXMLType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="InlineXMLType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ignorePIs" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="ignoreComments" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InlineXMLType", propOrder = {
    "any"
})
public class InlineXMLType {

    // Holds at most one element, as minOccurs is 0 and there is no maxOccurs. It may be a bound
    // object or a raw DOM element under lax binding.
    @XmlAnyElement(lax = true)
    protected Object any;
    // A Boolean wrapper keeps "not set" apart from an explicit false, so the schema default can be
    // applied on read.
    @XmlAttribute
    protected Boolean ignorePIs;
    @XmlAttribute
    protected Boolean ignoreComments;

    /**
     * Obtiene el valor de la propiedad any.
     * 
     * @return
     *     posible nulo object is {@link Object }
     *     
     */
    public Object getAny() {
        return any;
    }

    /**
     * Define el valor de la propiedad any.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setAny(Object value) {
        this.any = value;
    }

    /**
     * Obtiene el valor de la propiedad ignorePIs.
     * 
     * @return
     *     true si no se ha definido
     *     
     */
    public boolean isIgnorePIs() {
        // An absent attribute reads as true, matching the schema default. Setting null restores
        // that default and omits the attribute on output.
        if (ignorePIs == null) {
            return true;
        } else {
            return ignorePIs;
        }
    }

    /**
     * Define el valor de la propiedad ignorePIs.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setIgnorePIs(Boolean value) {
        this.ignorePIs = value;
    }

    /**
     * Obtiene el valor de la propiedad ignoreComments.
     * 
     * @return
     *     true si no se ha definido
     *     
     */
    public boolean isIgnoreComments() {
        // Like ignorePIs, an absent value reads as true, the schema default.
        if (ignoreComments == null) {
            return true;
        } else {
            return ignoreComments;
        }
    }

    /**
     * Define el valor de la propiedad ignoreComments.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setIgnoreComments(Boolean value) {
        this.ignoreComments = value;
    }

}
