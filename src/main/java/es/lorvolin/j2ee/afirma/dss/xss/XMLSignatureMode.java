/*
 * Maps the XMLSignatureMode element as an AnyURI value in the package namespace; it is part of
 * GenericService's SignRequest context.
 */
package es.lorvolin.j2ee.afirma.dss.xss;

import es.lorvolin.j2ee.afirma.dss.core.AnyURI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "XMLSignatureMode")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLSignatureMode extends AnyURI {

}
