/*
 * Validates a certificate through the Validacion SOAP port, using the petition-and-version message
 * format. It builds a MensajeEntrada and copies the input map into its Parametros by bean property
 * name. It then serializes the message, sends it and parses the reply into MensajeSalida, which it
 * wraps together with the requested validation mode. It returns null when no certificate is given
 * or when the reply does not echo the petition and version. Every exception leaves the method as a
 * FrameworkException.
 */
package es.lorvolin.j2ee.afirma.services;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.BusinessException;
import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.valida.MensajeEntrada;
import es.lorvolin.j2ee.afirma.valida.MensajeSalida;
import es.lorvolin.j2ee.afirma.valida.Validacion;

import java.util.Map;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ValidaServiceImpl extends GenericService implements IValidaService{

	private static Log logger  = LogFactory.getLog(ValidaServiceImpl.class);
	
	public static final String PARAMS_CERTIFICADO="certificado";
	public static final String PARAMS_MODOVALIDACION="modoValidacion";
	public static final String PARAMS_OBTENERINFO="obtenerInfo";

	/**
	 * Expected values of the modoValidacion map entry, which BeanUtils.populate copies into
	 * Parametros and which is later passed to MensajeSalidaWrapped.
	 */
	public static final Integer MODOVALIDACION_SIMPLE=new Integer(0);
	public static final Integer MODOVALIDACION_INTERMEDIA=new Integer(1);
	public static final Integer MODOVALIDACION_COMPLEJA=new Integer(2);
	
	public static final String CODIGORESULTADO_CORRECTO="0";

	// Respuesta de valida
	public static final String ESTADO_CORRECTO="0";

	protected Validacion service;
	
	@Override
	public MensajeSalidaWrapped validarCertificado(Map<String, Object> input) throws BaseException {
		try {
			
			// This BusinessException is caught by the final catch block below and reaches the
			// caller wrapped in a FrameworkException.
			if(input==null){
				throw new BusinessException("errors.afirma.valida");
				
			}
			
			MensajeEntrada msg_in = new MensajeEntrada ();
		
			
			msg_in.setPeticion(PETICION_VALIDARCERTIFICADO);
			msg_in.setVersionMsg(VERSIONMSG_VALIDARCERTIFICADO);
		
			
			
			String cert = (String) input.get(PARAMS_CERTIFICADO);
			
			if (cert==null){
				return null;
			}
			 
			MensajeEntrada.Parametros params = new MensajeEntrada.Parametros();
			// Each map entry whose key matches a writable Parametros property is copied, with type
			// conversion; keys with no matching property are ignored.
			BeanUtils.populate(params, input);
			
			params.setCertificado(cert);
			
			msg_in.setParametros(params);
			
			
			String request =getStringFromObject(msg_in, MensajeEntrada.class);
			
			if (logger.isInfoEnabled()){
				logger.info("Request XML: ");
				logger.info(request);
			}
	
			String response = this.service.validarCertificado(request);
	
			if (logger.isInfoEnabled()){
				logger.info("Response XML: " + response);
			}
	
			MensajeSalida output = (MensajeSalida) getObjectFromString(response, MensajeSalida.class);
	
			
			MensajeSalidaWrapped msg_out = new MensajeSalidaWrapped(output,msg_in.getParametros().getModoValidacion());
		
			// The reply is returned only if its petition and version both equal the ones sent;
			// otherwise the caller gets null.
			if (output.getPeticion()!=null && output.getPeticion().equals(PETICION_VALIDARCERTIFICADO) && output.getVersionMsg().equals(VERSIONMSG_VALIDARCERTIFICADO)){
			
				return msg_out;
			
			}else{
			
				return null;
			}
			
		}catch (SOAPFaultException e) {
			throw new FrameworkException(e, "errors.security.ldap.unavailable");
		} catch (WebServiceException e) {
			throw new FrameworkException(e,	"errors.security.ldap.timeLimitExceeded");
		} catch (Exception e) {
			throw new FrameworkException(e);
			
		}
		
	
	}

	public Validacion getService() {
		return service;
	}

	public void setService(Validacion service) {
		this.service = service;
	}

}
