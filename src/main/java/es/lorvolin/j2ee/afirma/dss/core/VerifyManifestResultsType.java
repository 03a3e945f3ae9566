package es.lorvolin.j2ee.afirma.dss.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para VerifyManifestResultsType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="VerifyManifestResultsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ManifestResult" type="{urn:oasis:names:tc:dss:1.0:core:schema}ManifestResult" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyManifestResultsType", propOrder = {
    "manifestResult"
})
public class VerifyManifestResultsType {

    // At least one ManifestResult is required by the schema, but an empty list passes here.
    @XmlElement(name = "ManifestResult", required = true)
    protected List<ManifestResult> manifestResult;

    /**
     * Gets the value of the manifestResult property.
     * 
     * <p>Esto obtiene el contenido del objeto. 
     * Por ejemplo, para quitar un objeto de la lista. Observe el fragmento de código
     * 
     * <pre>
     * getManifestResult().clear();
     * </pre>
     * 
     * <p>
     * Para añadir un nuevo objeto:
     * <pre>
     * getManifestResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos de la siguiente lista son permitidos por esta propiedad:
     * <ul>
     * <li> {@link ManifestResult }
     * </ul>
     * 
     * 
     * @return
     *     {@link List<ManifestResult>}
     */
    public List<ManifestResult> getManifestResult() {
        // Lazily created, so this never returns null; callers change it in place.
        if (manifestResult == null) {
            manifestResult = new ArrayList<ManifestResult>();
        }
        return this.manifestResult;
    }

}
