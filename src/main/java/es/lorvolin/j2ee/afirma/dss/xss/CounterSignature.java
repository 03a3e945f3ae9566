package es.lorvolin.j2ee.afirma.dss.xss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An empty marker element in the OASIS XSS namespace; only its presence carries meaning.
 */
@XmlRootElement(name = "CounterSignature", namespace = "urn:oasis:names:tc:dss:1.0:profiles:XSS")
@XmlAccessorType(XmlAccessType.FIELD)
public class CounterSignature {

}
