package es.lorvolin.j2ee.afirma.valida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el elemento mensajeEntrada: la petición de validación de un certificado.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion",
    "versionMsg",
    "parametros"
})
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada {

    @XmlElement(required = true)
    protected String peticion;
    @XmlElement(required = true)
    protected String versionMsg;
    @XmlElement(required = true)
    protected MensajeEntrada.Parametros parametros;

    public void setPeticion(String value) {
        this.peticion = value;
    }

    public void setVersionMsg(String value) {
        this.versionMsg = value;
    }

    public MensajeEntrada.Parametros getParametros() {
        return parametros;
    }

    public void setParametros(MensajeEntrada.Parametros value) {
        this.parametros = value;
    }


    /**
     * <p>Clase Java para anonymous complex type: los parámetros, que BeanUtils.populate rellena
     * por sus setters. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "certificado",
        "idAplicacion",
        "modoValidacion",
        "obtenerInfo"
    })
    public static class Parametros {

        @XmlElement(required = true)
        protected String certificado;
        @XmlElement(required = true)
        protected String idAplicacion;
        protected Integer modoValidacion;
        protected Boolean obtenerInfo;

        public void setCertificado(String value) {
            this.certificado = value;
        }

        public void setIdAplicacion(String value) {
            this.idAplicacion = value;
        }

        public Integer getModoValidacion() {
            return modoValidacion;
        }

        public void setModoValidacion(Integer value) {
            this.modoValidacion = value;
        }

        public void setObtenerInfo(Boolean value) {
            this.obtenerInfo = value;
        }

    }

}
