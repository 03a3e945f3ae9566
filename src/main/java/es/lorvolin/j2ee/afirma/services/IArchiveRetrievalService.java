package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Implementations return an Object, so callers cast it; ArchiveRetrievalServiceImpl may also
 * return null.
 */
@Service
public interface IArchiveRetrievalService {

	/**
	 * Metodo que recupera la firma
	 * 
	 * @param map
	 * 
	 * @return una referencia a la firma, puede ser un ArchiveRetrievalResponse
	 * 
	 * @throws BaseException
	 */
	Object recuperaFirma(Map<String, Object> map) throws BaseException;

}
