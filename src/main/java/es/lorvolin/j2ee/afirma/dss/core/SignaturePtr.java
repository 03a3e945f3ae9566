package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento SignaturePtr: apunta, por su ID, al documento de entrada que
 * lleva la firma.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SignaturePtr")
public class SignaturePtr {

    // Written as the ID of the DocumentType it refers to.
    @XmlAttribute(name = "WhichDocument", required = true)
    @XmlIDREF
    protected Object whichDocument;

    /**
     * Obtiene el valor de la propiedad whichDocument.
     */
    public Object getWhichDocument() {
        return whichDocument;
    }

    /**
     * Define el valor de la propiedad whichDocument.
     */
    public void setWhichDocument(Object value) {
        this.whichDocument = value;
    }

}
