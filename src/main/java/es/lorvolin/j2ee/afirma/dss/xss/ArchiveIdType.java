package es.lorvolin.j2ee.afirma.dss.xss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Clase Java para ArchiveIdType: el identificador de un documento archivado.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveIdType", propOrder = {
    "value"
})
public class ArchiveIdType {

    @XmlValue
    protected String value;

    /**
     * Define el valor de la propiedad value.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
