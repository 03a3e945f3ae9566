package es.lorvolin.j2ee.afirma.xmldsig;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Clase Java para el elemento Signature de XML-DSig.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType", propOrder = {
    "content"
})
@XmlRootElement(name = "Signature")
public class SignatureType {

    // SignedInfo, SignatureValue, KeyInfo and Object are kept as DOM elements, whole, so the
    // signature still verifies when it is written out again.
    @XmlAnyElement
    protected List<Element> content;
    // @XmlID makes Id the key that @XmlIDREF fields resolve against. An XML ID must be unique
    // within its document.
    @XmlAttribute(name = "Id")
    @XmlID
    protected String id;

}
