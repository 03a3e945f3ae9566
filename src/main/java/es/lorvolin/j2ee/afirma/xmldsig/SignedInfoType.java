package es.lorvolin.j2ee.afirma.xmldsig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SignedInfoType complex type; SignatureType guarda su contenido entero.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignedInfoType")
public class SignedInfoType {


}
