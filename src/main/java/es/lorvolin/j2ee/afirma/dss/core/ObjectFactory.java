package es.lorvolin.j2ee.afirma.dss.core;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registro JAXB del paquete: el runtime lo carga por sí mismo, y así conoce los elementos que
 * toda petición lleva en sus entradas opcionales.
 */
@XmlRegistry
public class ObjectFactory {

    public ClaimedIdentity createClaimedIdentity() {
        return new ClaimedIdentity();
    }

    public KeySelector createKeySelector() {
        return new KeySelector();
    }

}
