/*
 * Holds the validation verdict as text. resultado and descripcion are required, while the results
 * of the three checks are optional elements, so any of their getters can return null when the
 * reply leaves that check out. The class has field access and only getters, so it is filled by
 * unmarshalling.
 */
package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type with the overall result and the result of each check: simple, estado and cadena.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultadoValidacionInfo", propOrder = {
    "resultado",
    "descripcion",
    "validacionSimple",
    "validacionEstado",
    "validacionCadena"
})
public class ResultadoValidacionInfo {

    @XmlElement(required = true)
    protected String resultado;
    @XmlElement(required = true)
    protected String descripcion;
    // The three check elements get capitalized names through name; resultado and descripcion keep
    // the field names.
    @XmlElement(name = "ValidacionSimple")
    protected ValidacionSimpleInfo validacionSimple;
    @XmlElement(name = "ValidacionEstado")
    protected ValidacionEstadoInfo validacionEstado;
    @XmlElement(name = "ValidacionCadena")
    protected ValidacionCadenaInfo validacionCadena;

    public String getResultado() {
        return resultado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public ValidacionSimpleInfo getValidacionSimple() {
        return validacionSimple;
    }

    public ValidacionEstadoInfo getValidacionEstado() {
        return validacionEstado;
    }

    public ValidacionCadenaInfo getValidacionCadena() {
        return validacionCadena;
    }

}
