/*
 * Maps the DocumentArchiveId root element on ArchiveIdType and adds no fields; GenericService
 * registers it for marshalling a SignRequest.
 */
package es.lorvolin.j2ee.afirma.dss.xss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DocumentArchiveId", namespace = "urn:afirma:dss:1.0:profile:XSS:schema")
@XmlAccessorType(XmlAccessType.FIELD)
public class DocumentArchiveId extends ArchiveIdType {

}
