/*
 * Checks an X509 certificate through the validation service and returns the certificate data that
 * the service extracts. getInfoCertificate sends the Base64 certificate together with the
 * configured application id, validation mode and info flag. It then turns a missing response, a
 * reported exception or a result that is not correct into an exception. getValidacionCorrecta
 * combines the simple, status and chain checks of a result according to the configured mode;
 * getInfoCertificate does not call it.
 */
package es.lorvolin.j2ee.security.services;

import com.map.j2ee.exceptions.BaseException;
import com.map.j2ee.exceptions.BusinessException;
import com.map.j2ee.exceptions.FrameworkException;

import es.lorvolin.j2ee.afirma.services.IValidaService;
import es.lorvolin.j2ee.afirma.services.MensajeSalidaWrapped;
import es.lorvolin.j2ee.afirma.services.ValidaServiceImpl;
import es.lorvolin.j2ee.afirma.valida.MensajeSalida;
import es.lorvolin.j2ee.afirma.valida.ResultadoValidacionInfo;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementación de métodos de comprobación de datos de un certificado mediante el servicio de validación
 */
public class CertificateServiceImpl implements ICertificateService
{
	private static Log logger = LogFactory.getLog(CertificateServiceImpl.class);

	protected IValidaService validaService;
	protected String idAplicacion;
	protected Integer modoValidacion;
	/**
	 * Defaults to false and is sent under PARAMS_OBTENERINFO with every validation request.
	 */
	protected Boolean obtenerInfo = Boolean.FALSE;
	
	
	public Hashtable<String, String> getInfoCertificate(X509Certificate cert) throws BaseException
	{
		try
		{
			// The DER bytes from getEncoded are Base64-encoded because the request map carries the
			// certificate as a string.
			String certBase64 = new String(Base64.encodeBase64(cert.getEncoded()));
			
			if(logger.isInfoEnabled())
			{
				logger.info("X509Certicate en base64:");
				logger.info(certBase64);
			}
			
			HashMap<String, Object> input = new HashMap<String, Object>();
			input.put(ValidaServiceImpl.PARAMS_CERTIFICADO,certBase64);
			input.put(ValidaServiceImpl.PARAMS_IDAPLICACION,getIdAplicacion());
			input.put(ValidaServiceImpl.PARAMS_MODOVALIDACION,getModoValidacion());
			input.put(ValidaServiceImpl.PARAMS_OBTENERINFO,getObtenerInfo());
			
			MensajeSalidaWrapped output = validaService.validarCertificado(input);
									
			// A null response and a response carrying an exception both become FrameworkException;
			// in the second case the message holds the associated exception, the error code and
			// the description.
			if((output == null) || (output.getExcepcionRespuesta() != null)){
				if (output == null) {
					throw new FrameworkException("Excepcion: sin respuesta del servicio de validacion");
				}
				MensajeSalida.Respuesta.Excepcion ex = output.getExcepcionRespuesta();
				String msgError = "Excepcion: "+ex.getExcepcionAsociada()+", "+
						"codigoError: "+ex.getCodigoError()+", "+
						"descripcion: "+ex.getDescripcion();
				
				throw new FrameworkException("Excepcion: "+msgError);
			}
			
			// If this is null, the NullPointerException below ends in the generic catch and comes
			// out as FrameworkException.
			ResultadoValidacionInfo validaInfo = output.getResultadoValidacionInfo();
			
			if(logger.isInfoEnabled())
				logger.info("Resultado: "+validaInfo.getDescripcion());
			
			
			
			// Any result other than CODIGORESULTADO_CORRECTO becomes a BusinessException whose
			// message is the service's description.
			if (!(validaInfo.getResultado().equals(ValidaServiceImpl.CODIGORESULTADO_CORRECTO))) {
				String msg = validaInfo.getDescripcion();
				throw new BusinessException(msg);
			}						
			//devolver info de cert
			return 	output.getInfoCertificado();
		}
		catch(BaseException be)
		{
			// BaseExceptions raised above are rethrown unchanged, so the generic catch below does
			// not wrap them again.
			throw be;
		}
		catch (Exception e)
		{
			logger.error(null, e);
			// Any other failure, such as a CertificateEncodingException from getEncoded, is logged
			// and wrapped in FrameworkException.
			throw new FrameworkException(e);
		}
	}

	/**
	 * Each mode adds one check to the previous one: simple needs only a correct simple code,
	 * intermediate also needs the status to equal ESTADO_CORRECTO, and complex also needs a
	 * correct chain code. For example, a correct simple code with a failing status gives true in
	 * simple mode and false in the other two. An unrecognised mode yields false, and a null
	 * modoValidacion throws NullPointerException.
	 */
	protected Boolean getValidacionCorrecta(ResultadoValidacionInfo resultInfo)
	{
		Boolean validaSimple = resultInfo.getValidacionSimple().getCodigoResultado().equals(ValidaServiceImpl.CODIGORESULTADO_CORRECTO);
		
		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_SIMPLE.intValue()) {
			return validaSimple;
		}

		Boolean validaInterm = (validaSimple && resultInfo.getValidacionEstado().getEstado().equals(ValidaServiceImpl.ESTADO_CORRECTO));
		
		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_INTERMEDIA.intValue()) {
			return validaInterm;
		}

		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_COMPLEJA.intValue()) { // complejo
			return (validaInterm && resultInfo.getValidacionCadena().getCodigoResultado().equals(ValidaServiceImpl.CODIGORESULTADO_CORRECTO));
		}
		return  false;
	}
	
	/**
	 * @return the validaService
	 */
	public IValidaService getValidaService()
	{
		return validaService;
	}
	/**
	 * @param validaService the validaService to set
	 */
	public void setValidaService(IValidaService validaService)
	{
		this.validaService = validaService;
	}
	/**
	 * @return the idAplicacion
	 */
	public String getIdAplicacion()
	{
		return idAplicacion;
	}
	/**
	 * @param idAplicacion the idAplicacion to set
	 */
	public void setIdAplicacion(String idAplicacion)
	{
		this.idAplicacion = idAplicacion;
	}
	/**
	 * @return the modoValidacion
	 */
	public Integer getModoValidacion()
	{
		return modoValidacion;
	}
	/**
	 * @param modoValidacion the modoValidacion to set
	 */
	public void setModoValidacion(Integer modoValidacion)
	{
		this.modoValidacion = modoValidacion;
	}
	/**
	 * @return the obtenerInfo
	 */
	public Boolean getObtenerInfo()
	{
		return obtenerInfo;
	}
	/**
	 * @param obtenerInfo the obtenerInfo to set
	 */
	public void setObtenerInfo(Boolean obtenerInfo)
	{
		this.obtenerInfo = obtenerInfo;
	}
}
