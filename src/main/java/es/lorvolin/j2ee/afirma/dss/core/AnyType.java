package es.lorvolin.j2ee.afirma.dss.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnyType complex type: una lista de elementos cualesquiera (lax).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyType", propOrder = {
    "any"
})
public class AnyType {

    // Known classes are bound, unknown elements stay as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Obtiene la lista viva de elementos.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
