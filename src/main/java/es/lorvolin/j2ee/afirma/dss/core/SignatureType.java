package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>Clase Java para el elemento raíz SignatureType, de tipo {@link AnyURI}.
 * 
 * 
 */
@XmlRootElement(name = "SignatureType")
@XmlAccessorType(XmlAccessType.FIELD)
public class SignatureType
    extends AnyURI
{


}
