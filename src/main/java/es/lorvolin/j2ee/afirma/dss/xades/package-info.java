/**
 * Gives this package's elements the AdES profile namespace, with qualified element names.
 */
@XmlSchema(namespace = "urn:oasis:names:tc:dss:1.0:profiles:AdES:schema#", elementFormDefault = XmlNsForm.QUALIFIED)
package es.lorvolin.j2ee.afirma.dss.xades;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
