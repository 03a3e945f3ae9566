package es.lorvolin.j2ee.afirma.xmldsig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para KeyInfoType complex type: contenido mixto, como KeyName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyInfoType", propOrder = {
    "content"
})
public class KeyInfoType {

    // Mixed content holds Strings for the text between elements and KeyName objects for KeyName
    // elements, in document order.
    @XmlElementRef(type = KeyName.class)
    @XmlMixed
    protected List<Object> content;

    /**
     * Obtiene la lista viva del contenido.
     */
    public List<Object> getContent() {
        // Created on first use, so getContent never returns null and additions go straight into
        // what is marshalled.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

}
