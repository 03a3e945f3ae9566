/*
 * Abstract SAML 1.0 statement base; @XmlSeeAlso brings SubjectStatementAbstractType into the
 * context, and that type in turn brings its own listed statement subtypes.
 */
package es.lorvolin.j2ee.afirma.saml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatementAbstractType", namespace = "urn:oasis:names:tc:SAML:1.0:assertion")
@XmlSeeAlso({
    SubjectStatementAbstractType.class
})
public abstract class StatementAbstractType {


}
