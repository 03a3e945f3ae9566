package es.lorvolin.j2ee.afirma.dss.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SchemasType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="SchemasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Schema" type="{urn:oasis:names:tc:dss:1.0:core:schema}DocumentType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchemasType", propOrder = {
    "schema"
})
public class SchemasType {

    // At least one Schema is required, but an empty list is not rejected here.
    @XmlElement(name = "Schema", required = true)
    protected List<DocumentType> schema;

    /**
     * Gets the value of the schema property.
     * 
     * <p>Esto obtiene el contenido del objeto. 
     * Por ejemplo, para quitar un objeto de la lista. Observe el fragmento de código
     * 
     * <pre>
     * getSchema().clear();
     * </pre>
     * 
     * <p>
     * Para añadir un nuevo objeto:
     * <pre>
     * getSchema().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos de la siguiente lista son permitidos por esta propiedad:
     * <ul>
     * <li> {@link DocumentType }
     * </ul>
     * 
     * 
     * @return
     *     {@link List<DocumentType>}
     */
    public List<DocumentType> getSchema() {
        // Created lazily; the returned list is the live backing store.
        if (schema == null) {
            schema = new ArrayList<DocumentType>();
        }
        return this.schema;
    }

}
