/*
 * Builds a DSS verify request from a parameter map and points its signature object at the first
 * input document, so the signature is looked for inside that document. It serializes the request
 * and sends it through the injected DSSAfirmaVerify port. It then parses the reply, logs its
 * result message and returns it wrapped in a ResponseAfirmaVerify. SOAP faults become
 * FrameworkException.
 */
package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.dss.DSSAfirmaVerify;
import es.lorvolin.j2ee.afirma.dss.DSSCoreService;
import es.lorvolin.j2ee.afirma.dss.ResponseAfirmaVerify;
import es.lorvolin.j2ee.afirma.dss.core.DocumentType;
import es.lorvolin.j2ee.afirma.dss.core.SignatureObjectType;
import es.lorvolin.j2ee.afirma.dss.core.SignaturePtr;
import es.lorvolin.j2ee.afirma.dss.core.VerifyRequest;
import es.lorvolin.j2ee.afirma.dss.core.VerifyResponse;

import java.util.Map;

import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class VerifyServiceImpl extends DSSCoreService implements IVerifyService {

	private static Logger logger = Logger.getLogger(VerifyServiceImpl.class);
	
	protected DSSAfirmaVerify service;
	
	@Override
	public ResponseAfirmaVerify verificaFirma(Map<String, Object> params)
			throws BaseException {

		VerifyRequest objRequest = new VerifyRequest();
		objRequest.setRequestID((String)params.get(PARAMS_REQUESTID));
		objRequest.setProfile(URN_PROFILE_XSS);
		objRequest.setOptionalInputs(getOptionalInputs(params));
		// Input documents must be set before the next line reads them back.
		objRequest.setInputDocuments(getInputDocuments(params));
		
		// Takes element 0; an empty list throws IndexOutOfBoundsException, and a non-DocumentType
		// entry throws ClassCastException.
		DocumentType doc = (DocumentType) objRequest.getInputDocuments().getDocumentOrTransformedDataOrDocumentHash().get(0);
		SignatureObjectType sigObjType = new SignatureObjectType();
		SignaturePtr sigPtr = new SignaturePtr();
		sigPtr.setWhichDocument(doc);
		sigObjType.setSignaturePtr(sigPtr);
		objRequest.setSignatureObject(sigObjType);
		
		String request = getStringFromObject(objRequest, VerifyRequest.class);
		logger.info("---------VerifyRequest--------");
		logger.info(request);
		try {
			String response = service.verify(request);
			VerifyResponse objResponse = (VerifyResponse) getObjectFromString(response, VerifyResponse.class);
			// Assumes the reply always carries a result with a message; otherwise this line throws
			// NullPointerException.
			logger.info(objResponse.getResult().getResultMessage().getValue());
			return new ResponseAfirmaVerify(objResponse);
		} catch (SOAPFaultException e) {
			throw new FrameworkException(e);
		}
	}

	public DSSAfirmaVerify getService() {
		return service;
	}

	public void setService(DSSAfirmaVerify service) {
		this.service = service;
	}
	
}
