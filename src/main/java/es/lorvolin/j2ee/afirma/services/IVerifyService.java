package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;

import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaVerify;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Interface para los servicios de verificacion
 */
@Service
public interface IVerifyService {

	/**
	 * Metodo que verifica una firma
	 * 
	 * @param params
	 * 
	 * @return un bean con la respuesta
	 * 
	 * @throws BaseException
	 */
	ResponseAfirmaVerify verificaFirma(Map<String, Object> params)
			throws BaseException;

}
