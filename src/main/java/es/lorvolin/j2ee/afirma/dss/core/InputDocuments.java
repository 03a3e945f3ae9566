package es.lorvolin.j2ee.afirma.dss.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="Other" type="{urn:oasis:names:tc:dss:1.0:core:schema}AnyType"/>
 *         &lt;element name="DocumentHash" type="{urn:oasis:names:tc:dss:1.0:core:schema}DocumentHash"/>
 *         &lt;element name="TransformedData" type="{urn:oasis:names:tc:dss:1.0:core:schema}TransformedData"/>
 *         &lt;element name="Document" type="{urn:oasis:names:tc:dss:1.0:core:schema}DocumentType"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentOrTransformedDataOrDocumentHash"
})
@XmlRootElement(name = "InputDocuments")
public class InputDocuments {

    // One list holds all four choice branches in document order, and the element name chosen on
    // output follows each item's runtime class. Items of any other class cannot be marshalled.
    // Other is a subclass of AnyType, so it is written under the AnyType mapping listed first.
    @XmlElements({
        @XmlElement(name = "Other", type = AnyType.class),
        @XmlElement(name = "DocumentHash", type = DocumentHash.class),
        @XmlElement(name = "TransformedData", type = TransformedData.class),
        @XmlElement(name = "Document", type = DocumentType.class)
    })
    protected List<Object> documentOrTransformedDataOrDocumentHash;

    /**
     * Gets the value of the documentOrTransformedDataOrDocumentHash property.
     * 
     * <p>Esto obtiene el contenido del objeto. 
     * Por ejemplo, para quitar un objeto de la lista. Observe el fragmento de código
     * 
     * <pre>
     * getDocumentOrTransformedDataOrDocumentHash().clear();
     * </pre>
     * 
     * <p>
     * Para añadir un nuevo objeto:
     * <pre>
     * getDocumentOrTransformedDataOrDocumentHash().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos de la siguiente lista son permitidos por esta propiedad:
     * <ul>
     * <li> {@link AnyType }
     * <li> {@link DocumentHash }
     * <li> {@link DocumentType }
     * <li> {@link TransformedData }
     * </ul>
     * 
     * 
     * @return
     *     {@link List<Object>}
     */
    public List<Object> getDocumentOrTransformedDataOrDocumentHash() {
        // Created lazily, so the list is never null. An empty list yields no children, though the
        // choice needs at least one.
        if (documentOrTransformedDataOrDocumentHash == null) {
            documentOrTransformedDataOrDocumentHash = new ArrayList<Object>();
        }
        return this.documentOrTransformedDataOrDocumentHash;
    }

}
