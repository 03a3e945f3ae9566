/*
 * Builds a DSS sign request from a parameter map, turns it into an XML string, sends it through
 * the injected DSSAfirmaSign port and parses the XML reply into a ResponseAfirmaSign. firmaSimple
 * and firmaCoSign build the same request: input documents, request id, the XSS profile and
 * optional inputs, all filled by base-class helpers from the same map. firmaCounterSign adds the
 * counter-signature flag to a copy of the map and hands it to firmaCoSign. The port must be set
 * through setService before any of these calls.
 */
package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.dss.DSSAfirmaSign;
import es.lorvolin.j2ee.afirma.dss.DSSCoreService;
import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaSign;
import es.lorvolin.j2ee.afirma.dss.core.SignRequest;
import es.lorvolin.j2ee.afirma.dss.core.SignResponse;

import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class SignServiceImpl extends DSSCoreService implements ISignService {

	private static Logger logger = Logger.getLogger(SignServiceImpl.class);
	
	/**
	 * Port that carries the serialized request; it stays null until setService is called.
	 */
	protected DSSAfirmaSign service;

	@Override
	public ResponseAfirmaSign firmaSimple(Map<String, Object> params)
			throws BaseException {

		SignRequest objRequest = new SignRequest();
		objRequest.setInputDocuments(getInputDocuments(params));
		// The request id entry is cast to String, so a value of any other type throws
		// ClassCastException here.
		objRequest.setRequestID((String) params.get(PARAMS_REQUESTID));
		objRequest.setProfile(URN_PROFILE_XSS);
		logger.info("idAplicacion: " + params.get(PARAMS_IDAPLICACION));
		objRequest.setOptionalInputs(getOptionalInputs(params));

		String request = getStringFromObject(objRequest, SignRequest.class);
		// If serialization yields null or an empty string, nothing is sent and the method returns
		// null instead of throwing.
		if (request != null && !request.isEmpty()) {
			logger.info("---------SignRequest--------");
			logger.info(request);
			try {
				String response = service.sign(request);
				logger.info("---------SignResponse--------");
				logger.info(response);
				// The reply is parsed as UTF-8, named here; VerifyServiceImpl gets the same encoding
				// from the default overload.
				SignResponse objResponse = (SignResponse) getObjectFromString(
						response, SignResponse.class, "UTF-8");
				return new ResponseAfirmaSign(objResponse);
			} catch (SOAPFaultException e) {
				throw new FrameworkException(e);
			}
		}
		return null;
	}

	@Override
	public ResponseAfirmaSign firmaCoSign(Map<String, Object> params)
			throws BaseException {
		SignRequest objRequest = new SignRequest();
		objRequest.setInputDocuments(getInputDocuments(params));
		objRequest.setRequestID((String) params.get(PARAMS_REQUESTID));
		objRequest.setProfile(URN_PROFILE_XSS);
		logger.info("idAplicacion: " + params.get(PARAMS_IDAPLICACION));
		objRequest.setOptionalInputs(getOptionalInputs(params));

		String request = getStringFromObject(objRequest, SignRequest.class);
		if (request != null && !request.isEmpty()) {
			logger.info("---------SignRequest--------");
			logger.info(request);
			try {
				String response = service.sign(request);
				logger.info("---------SignResponse--------");
				logger.info(response);
				SignResponse objResponse = (SignResponse) getObjectFromString(
						response, SignResponse.class, "UTF-8");
				return new ResponseAfirmaSign(objResponse);
			} catch (SOAPFaultException e) {
				throw new FrameworkException(e);
			}
		}
		return null;
	}

	@Override
	public ResponseAfirmaSign firmaCounterSign(Map<String, Object> params)
			throws BaseException {
		// The co-sign request, with CounterSignature in place of ParallelSignature.
		Map<String, Object> counter = new HashMap<String, Object>(params);
		// The caller's map is copied first so that the extra flag does not leak back into it.
		counter.put(PARAMS_COUNTER_SIGNATURE, Boolean.TRUE);
		return firmaCoSign(counter);
	}

	public DSSAfirmaSign getService() {
		return service;
	}

	public void setService(DSSAfirmaSign service) {
		this.service = service;
	}

}
