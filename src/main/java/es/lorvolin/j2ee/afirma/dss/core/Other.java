package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>Clase Java para el elemento raíz Other, de tipo {@link AnyType}.
 * 
 * 
 */
@XmlRootElement(name = "Other")
@XmlAccessorType(XmlAccessType.FIELD)
public class Other
    extends AnyType
{


}
