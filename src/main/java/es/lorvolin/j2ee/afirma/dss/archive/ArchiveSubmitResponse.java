package es.lorvolin.j2ee.afirma.dss.archive;

import es.lorvolin.j2ee.afirma.dss.core.ResponseBaseType;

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
 *     &lt;extension base="{urn:oasis:names:tc:dss:1.0:core:schema}ResponseBaseType">
 *       &lt;sequence>
 *         &lt;element name="ArchiveIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "archiveIdentifier"
})
@XmlRootElement(name = "ArchiveSubmitResponse", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive")
public class ArchiveSubmitResponse
    extends ResponseBaseType
{

    // The element is bound in the archive profile namespace explicitly, while the inherited
    // ResponseBaseType content stays in the core namespace. The schema allows it to be absent, so
    // null means no identifier was returned.
    @XmlElement(name = "ArchiveIdentifier", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive")
    protected String archiveIdentifier;

    /**
     * Obtiene el valor de la propiedad archiveIdentifier.
     * 
     * @return
     *     posible nulo object is {@link String }
     *     
     */
    public String getArchiveIdentifier() {
        // May be null when the response carried no ArchiveIdentifier element.
        return archiveIdentifier;
    }

    /**
     * Define el valor de la propiedad archiveIdentifier.
     * 
     * @param value
     *     permitirá el valor null
     */
    public void setArchiveIdentifier(String value) {
        // Passing null drops the element from marshalled output.
        this.archiveIdentifier = value;
    }

}
