/*
 * Abstract SAML 1.0 condition base with no content; @XmlSeeAlso pulls both listed subtypes into
 * any JAXB context built from it, so either can be bound where a condition is expected.
 */
package es.lorvolin.j2ee.afirma.saml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionAbstractType", namespace = "urn:oasis:names:tc:SAML:1.0:assertion")
@XmlSeeAlso({
    DoNotCacheConditionType.class,
    AudienceRestrictionConditionType.class
})
public abstract class ConditionAbstractType {


}
