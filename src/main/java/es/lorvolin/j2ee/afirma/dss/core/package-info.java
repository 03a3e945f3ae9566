/**
 * Puts this package's JAXB classes in the DSS core namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "urn:oasis:names:tc:dss:1.0:core:schema", elementFormDefault = XmlNsForm.QUALIFIED)
package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
