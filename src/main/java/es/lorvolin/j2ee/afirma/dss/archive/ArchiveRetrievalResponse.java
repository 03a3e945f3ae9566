package es.lorvolin.j2ee.afirma.dss.archive;

import es.lorvolin.j2ee.afirma.dss.core.ResponseBaseType;
import es.lorvolin.j2ee.afirma.dss.core.SignatureObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento ArchiveRetrievalResponse: la firma archivada.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureObject"
})
@XmlRootElement(name = "ArchiveRetrievalResponse", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive")
public class ArchiveRetrievalResponse
    extends ResponseBaseType
{

    // The SignatureObject element is the DSS core one.
    @XmlElement(name = "SignatureObject", namespace = "urn:oasis:names:tc:dss:1.0:core:schema")
    protected SignatureObjectType signatureObject;

    /**
     * Obtiene el valor de la propiedad signatureObject.
     */
    public SignatureObjectType getSignatureObject() {
        return signatureObject;
    }

}
