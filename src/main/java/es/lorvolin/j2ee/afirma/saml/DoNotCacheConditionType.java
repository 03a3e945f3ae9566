/*
 * Concrete SAML 1.0 condition with no content, so it marshals as an empty element;
 * ConditionAbstractType lists it for JAXB.
 */
package es.lorvolin.j2ee.afirma.saml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoNotCacheConditionType", namespace = "urn:oasis:names:tc:SAML:1.0:assertion")
public class DoNotCacheConditionType
    extends ConditionAbstractType
{


}
