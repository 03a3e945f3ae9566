/*
 * Maps the SignatureForm XML element, a URI value inherited from AnyURI, in this package's AdES
 * namespace; GenericService adds it to the SignRequest context.
 */
package es.lorvolin.j2ee.afirma.dss.xades;

import es.lorvolin.j2ee.afirma.dss.core.AnyURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SignatureForm")
@XmlAccessorType(XmlAccessType.FIELD)
public class SignatureForm extends AnyURI {

}
