package es.lorvolin.j2ee.afirma.dss.core;

import es.lorvolin.j2ee.afirma.xmldsig.SignatureType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SignatureObjectType complex type: la firma en XML, en base64 o como
 * puntero a un documento de entrada.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureObjectType", propOrder = {
    "signature",
    "base64Signature",
    "signaturePtr"
})
public class SignatureObjectType {

    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;
    @XmlElement(name = "Base64Signature")
    protected Base64Signature base64Signature;
    @XmlElement(name = "SignaturePtr")
    protected SignaturePtr signaturePtr;

    /**
     * Obtiene el valor de la propiedad signature.
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Obtiene el valor de la propiedad base64Signature.
     */
    public Base64Signature getBase64Signature() {
        return base64Signature;
    }

    /**
     * Obtiene el valor de la propiedad signaturePtr.
     */
    public SignaturePtr getSignaturePtr() {
        return signaturePtr;
    }

    /**
     * Define el valor de la propiedad signaturePtr.
     */
    public void setSignaturePtr(SignaturePtr value) {
        this.signaturePtr = value;
    }

}
