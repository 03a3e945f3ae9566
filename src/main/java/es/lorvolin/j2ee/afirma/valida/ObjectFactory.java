package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the package, named by Validacion's @XmlSeeAlso; the port carries the messages
 * as XML text, so it has nothing to create.
 */
@XmlRegistry
public class ObjectFactory {


}
