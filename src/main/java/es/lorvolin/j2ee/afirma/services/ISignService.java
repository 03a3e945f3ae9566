package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;

import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaSign;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Interface para los servicios de firma
 */
@Service
public interface ISignService {

	/**
	 * Metodo que ejecuta una firma
	 * 
	 * @param map
	 * 
	 * @return un bean con la respuesta
	 * 
	 * @throws BaseException
	 */
	ResponseAfirmaSign firmaSimple(Map<String, Object> map)
			throws BaseException;

	/**
	 * Metodo que ejecuta una firma
	 * 
	 * @param map
	 * 
	 * @return un bean con la respuesta
	 * 
	 * @throws BaseException
	 */
	ResponseAfirmaSign firmaCoSign(Map<String, Object> map)
			throws BaseException;

	/**
	 * Metodo que ejecuta una firma
	 * 
	 * @param map
	 * 
	 * @return un bean con la respuesta
	 * 
	 * @throws BaseException
	 */
	ResponseAfirmaSign firmaCounterSign(Map<String, Object> map)
			throws BaseException;

}
