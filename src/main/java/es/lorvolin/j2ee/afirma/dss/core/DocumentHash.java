package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DocumentHash complex type; la librería no usa su contenido.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentHash")
public class DocumentHash {


}
