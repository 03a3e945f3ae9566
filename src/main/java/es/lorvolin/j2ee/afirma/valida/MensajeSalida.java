/*
 * Maps the mensajeSalida reply of the certificate validation service onto JAXB objects. The root
 * holds the request name, the message version and a Respuesta, which holds a
 * ResultadoProcesamiento (the validation result and the certificate data), an Excepcion (error
 * code, description, associated exception), or whichever of the two the reply carried. All classes
 * use field access and expose only getters, so their instances are filled by unmarshalling rather
 * than built by callers. propOrder fixes the order of the child elements.
 */
package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento mensajeSalida: la respuesta, con el resultado de la validación
 * o la excepción.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion",
    "versionMsg",
    "respuesta"
})
@XmlRootElement(name = "mensajeSalida")
public class MensajeSalida {

    @XmlElement(required = true)
    protected String peticion;
    @XmlElement(required = true)
    protected String versionMsg;
    // Respuesta's @XmlType has an empty name, so it has no schema type of its own and exists only
    // inside mensajeSalida.
    @XmlElement(required = true)
    protected MensajeSalida.Respuesta respuesta;

    public String getPeticion() {
        return peticion;
    }

    public String getVersionMsg() {
        return versionMsg;
    }

    public MensajeSalida.Respuesta getRespuesta() {
        return respuesta;
    }


    /**
     * <p>Clase Java para anonymous complex type: el resultado del procesamiento o la excepción. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resultadoProcesamiento",
        "excepcion"
    })
    public static class Respuesta {

        // Neither this element nor Excepcion is required, so either getter can return null; a
        // reader checks both to tell a result from an error.
        @XmlElement(name = "ResultadoProcesamiento")
        protected MensajeSalida.Respuesta.ResultadoProcesamiento resultadoProcesamiento;
        @XmlElement(name = "Excepcion")
        protected MensajeSalida.Respuesta.Excepcion excepcion;

        public MensajeSalida.Respuesta.ResultadoProcesamiento getResultadoProcesamiento() {
            return resultadoProcesamiento;
        }

        public MensajeSalida.Respuesta.Excepcion getExcepcion() {
            return excepcion;
        }


        /**
         * <p>Clase Java para anonymous complex type. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "codigoError",
            "descripcion",
            "excepcionAsociada"
        })
        public static class Excepcion {

            @XmlElement(required = true)
            protected String codigoError;
            @XmlElement(required = true)
            protected String descripcion;
            // Not required, unlike codigoError and descripcion, so it can be null even in an
            // exception answer.
            protected String excepcionAsociada;

            public String getCodigoError() {
                return codigoError;
            }

            public String getDescripcion() {
                return descripcion;
            }

            public String getExcepcionAsociada() {
                return excepcionAsociada;
            }

        }


        /**
         * <p>Clase Java para anonymous complex type. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "resultadoValidacion",
            "infoCertificado"
        })
        public static class ResultadoProcesamiento {

            // Required in the schema, whereas InfoCertificado is optional and can come back null.
            @XmlElement(name = "ResultadoValidacion", required = true)
            protected ResultadoValidacionInfo resultadoValidacion;
            @XmlElement(name = "InfoCertificado")
            protected InfoCertificadoInfo infoCertificado;

            public ResultadoValidacionInfo getResultadoValidacion() {
                return resultadoValidacion;
            }

            public InfoCertificadoInfo getInfoCertificado() {
                return infoCertificado;
            }

        }

    }

}
