/**
 * Binds every JAXB class in this package to the validation namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://afirmaws/ws/validacion", elementFormDefault = XmlNsForm.QUALIFIED)
package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
