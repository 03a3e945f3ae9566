/**
 * Puts this package's JAXB classes in the archive profile namespace and qualifies their local
 * elements.
 */
@XmlSchema(namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", elementFormDefault = XmlNsForm.QUALIFIED)
package es.lorvolin.j2ee.afirma.dss.archive;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
