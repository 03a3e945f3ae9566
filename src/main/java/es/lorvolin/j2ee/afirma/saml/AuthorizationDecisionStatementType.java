package es.lorvolin.j2ee.afirma.saml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AuthorizationDecisionStatementType complex type; la librería no usa su contenido.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationDecisionStatementType", namespace = "urn:oasis:names:tc:SAML:1.0:assertion")
public class AuthorizationDecisionStatementType
    extends SubjectStatementAbstractType
{


}
