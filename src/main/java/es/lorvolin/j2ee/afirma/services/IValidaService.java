package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * The returned wrapper judges the result according to the validation mode it was built with.
 */
@Service
public interface IValidaService {

	/**
	 * Metodo que valida un certificado
	 * 
	 * @param params
	 * 
	 * @return un wrapping del mensaje recibido
	 * 
	 * @throws BaseException
	 */
	MensajeSalidaWrapped validarCertificado(Map<String, Object> params)
			throws BaseException;

}
