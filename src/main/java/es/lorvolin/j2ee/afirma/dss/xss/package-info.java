/**
 * Sets the default, qualified XSS namespace for the elements here that name none of their own.
 */
@XmlSchema(namespace = "urn:afirma:dss:1.0:profile:XSS:schema", elementFormDefault = XmlNsForm.QUALIFIED)
package es.lorvolin.j2ee.afirma.dss.xss;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
