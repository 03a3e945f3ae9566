/*
 * Holds certificate data as a JAXB-bound list of fields, each a pair of idCampo and valorCampo
 * strings written as repeated Campo elements. Field access means JAXB reads and writes the members
 * directly, not through the accessors.
 */
package es.lorvolin.j2ee.afirma.valida;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfoCertificadoInfo", propOrder = {
    "campo"
})
public class InfoCertificadoInfo {

    @XmlElement(name = "Campo", required = true)
    protected List<InfoCertificadoInfo.Campo> campo;

    
    // The list is created on first access and returned live, so callers add fields with
    // getCampo().add, as there is no setter.
    public List<InfoCertificadoInfo.Campo> getCampo() {
        if (campo == null) {
            campo = new ArrayList<InfoCertificadoInfo.Campo>();
        }
        return this.campo;
    }


    /**
     * <p>Java class for anonymous complex type. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "idCampo",
        "valorCampo"
    })
    public static class Campo {

        // Both strings are marked required in the schema, but nothing in this class rejects null
        // values.
        @XmlElement(required = true)
        protected String idCampo;
        @XmlElement(required = true)
        protected String valorCampo;

        
        public String getIdCampo() {
            return idCampo;
        }

        
        public void setIdCampo(String value) {
            this.idCampo = value;
        }

        
        public String getValorCampo() {
            return valorCampo;
        }

        
        public void setValorCampo(String value) {
            this.valorCampo = value;
        }

    }

}
