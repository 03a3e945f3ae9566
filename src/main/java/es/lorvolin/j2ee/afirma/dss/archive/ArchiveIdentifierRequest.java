package es.lorvolin.j2ee.afirma.dss.archive;

import es.lorvolin.j2ee.afirma.dss.core.RequestBaseType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento ArchiveIdentifierRequest: pide la firma archivada con un
 * identificador.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "archiveIdentifier"
})
@XmlRootElement(name = "ArchiveIdentifierRequest", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive")
public class ArchiveIdentifierRequest
    extends RequestBaseType
{

    @XmlElement(name = "ArchiveIdentifier", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", required = true)
    protected String archiveIdentifier;

    /**
     * Define el valor de la propiedad archiveIdentifier.
     */
    public void setArchiveIdentifier(String value) {
        this.archiveIdentifier = value;
    }

}
