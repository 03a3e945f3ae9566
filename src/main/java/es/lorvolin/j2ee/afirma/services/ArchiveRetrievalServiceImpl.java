/*
 * Retrieves an archived signature through the DSS archive-retrieval web service. recuperaFirma
 * builds an ArchiveIdentifierRequest from the caller's map and marshals it to an XML string. It
 * sends that string through the injected DSSAfirmaArchiveRetrieval port, logs the raw reply at
 * info level and unmarshals it as an ArchiveRetrievalResponse. The port is null until setService
 * is called, and recuperaFirma uses it without a check.
 */
package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.dss.DSSAfirmaArchiveRetrieval;
import es.lorvolin.j2ee.afirma.dss.DSSCoreService;
import es.lorvolin.j2ee.afirma.dss.archive.ArchiveIdentifierRequest;
import es.lorvolin.j2ee.afirma.dss.archive.ArchiveRetrievalResponse;

import java.util.Map;

import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class ArchiveRetrievalServiceImpl extends DSSCoreService implements
		IArchiveRetrievalService {

	private static Logger logger = Logger
			.getLogger(ArchiveRetrievalServiceImpl.class);

	// params nivel 1
	public static final String PARAMS_REQUESTID = "requestID";

	protected DSSAfirmaArchiveRetrieval service;

	@Override
	public Object recuperaFirma(Map<String, Object> map) throws BaseException {

		ArchiveIdentifierRequest objRequest = new ArchiveIdentifierRequest();
		objRequest.setProfile(URN_PROFILE_ARCHIVEAFIRMA);
		// Map values are cast to String: an absent key sets null, and a value of another type
		// throws ClassCastException.
		objRequest.setRequestID((String) map.get(PARAMS_REQUESTID));

		objRequest.setArchiveIdentifier((String) map
				.get(PARAMS_ARCHIVE_IDENTIFIER));

		objRequest.setOptionalInputs(getOptionalInputs(map));

		String request = getStringFromObject(objRequest,
				ArchiveIdentifierRequest.class);

		try {
			String response = service.archiveRetrieval(request);

			logger.info("---------ArchiveRetrievalResponse--------");
			logger.info(response);

			// A response that cannot be parsed ends in a FrameworkException.
			return getObjectFromString(response, ArchiveRetrievalResponse.class);

		} catch (SOAPFaultException e) {
			// SOAP faults from the service reach callers as a FrameworkException.
			throw new FrameworkException(e);
		}
	}

	public DSSAfirmaArchiveRetrieval getService() {
		return service;
	}

	public void setService(DSSAfirmaArchiveRetrieval service) {
		this.service = service;
	}

}
