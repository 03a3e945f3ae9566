/*
 * Wraps a validation reply (MensajeSalida) and reads it null-safely: each getter walks respuesta,
 * resultadoProcesamiento and resultadoValidacion, and returns null where a level is missing.
 * getValidacionCorrecta combines the simple, state and chain results according to the validation
 * mode. getInfoCertificado only returns certificate fields when that check passes. The wrapped
 * message itself is never null-checked, so it must be set before any getter runs.
 */
package es.lorvolin.j2ee.afirma.services;

import es.lorvolin.j2ee.afirma.valida.InfoCertificadoInfo;
import es.lorvolin.j2ee.afirma.valida.MensajeSalida;
import es.lorvolin.j2ee.afirma.valida.ResultadoValidacionInfo;
import es.lorvolin.j2ee.afirma.valida.ValidacionCadenaInfo;
import es.lorvolin.j2ee.afirma.valida.ValidacionEstadoInfo;
import es.lorvolin.j2ee.afirma.valida.ValidacionSimpleInfo;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Clase que implementa un WrappedObject para el mensaje salida del WS
 */
public class MensajeSalidaWrapped {

	protected MensajeSalida msg = null;

	/**
	 * Defaults to 0; getValidacionCorrecta compares it with ValidaServiceImpl's three mode
	 * constants and answers false when it matches none of them.
	 */
	protected Integer modoValidacion = new Integer(0);

	public MensajeSalidaWrapped(MensajeSalida msg) {
		this.msg = msg;
	}

	public MensajeSalidaWrapped(MensajeSalida msg, Integer modoValidacion) {
		this.msg = msg;
		this.modoValidacion = modoValidacion;
	}

	public ResultadoValidacionInfo getResultadoValidacionInfo() {
		ResultadoValidacionInfo resultInfo = null;

		if ((msg.getRespuesta() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento() != null)) {
			resultInfo = msg.getRespuesta().getResultadoProcesamiento()
					.getResultadoValidacion();
		}

		return resultInfo;
	}

	public ValidacionSimpleInfo getValidacionSimpleInfo() {
		ValidacionSimpleInfo validaInfo = null;

		// The walk stops at resultadoValidacion, so a null result means either a missing level or
		// a missing simple part.
		if ((msg.getRespuesta() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento()
						.getResultadoValidacion() != null)) {
			validaInfo = msg.getRespuesta().getResultadoProcesamiento()
					.getResultadoValidacion().getValidacionSimple();
		}

		return validaInfo;
	}

	public ValidacionEstadoInfo getValidacionEstadoInfo() {
		ValidacionEstadoInfo validaInfo = null;

		if ((msg.getRespuesta() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento()
						.getResultadoValidacion() != null)) {
			validaInfo = msg.getRespuesta().getResultadoProcesamiento()
					.getResultadoValidacion().getValidacionEstado();
		}

		return validaInfo;
	}

	public ValidacionCadenaInfo getValidacionCadenaInfo() {
		ValidacionCadenaInfo validaInfo = null;

		if ((msg.getRespuesta() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento() != null)
				&& (msg.getRespuesta().getResultadoProcesamiento()
						.getResultadoValidacion() != null)) {
			validaInfo = msg.getRespuesta().getResultadoProcesamiento()
					.getResultadoValidacion().getValidacionCadena();
		}

		return validaInfo;
	}

	public Hashtable<String, String> getInfoCertificado() {
		// Fields are read only for a correct validation. Otherwise, and when respuesta,
		// resultadoProcesamiento or the info is missing, the result is null.
		if (this.getValidacionCorrecta()) {
			InfoCertificadoInfo info = null;

			if ((msg.getRespuesta() != null)
					&& (msg.getRespuesta().getResultadoProcesamiento() != null)) {
				info = msg.getRespuesta().getResultadoProcesamiento()
						.getInfoCertificado();

				if (info != null) {
					List<InfoCertificadoInfo.Campo> list = info.getCampo();

					// A duplicate field id keeps the last value put, and an empty field list gives
					// an empty table.
					Hashtable<String, String> attributes = new Hashtable<String, String>();
					Iterator<InfoCertificadoInfo.Campo> itera = list.iterator();

					while (itera.hasNext()) {
						InfoCertificadoInfo.Campo campo = itera.next();
						// Hashtable rejects null keys and values, so a field missing its id or
						// value is left out.
						if (campo.getIdCampo() != null && campo.getValorCampo() != null) {
							attributes.put(campo.getIdCampo(),
									campo.getValorCampo());
						}
					}

					return attributes;
				}
			}
		}

		return null;
	}

	public Boolean getValidacionCorrecta() {
		Boolean correcta = false;

		ResultadoValidacionInfo resultInfo = getResultadoValidacionInfo();

		// A reply with no result or no simple validation (an exception reply) is not correct.
		if (resultInfo == null || resultInfo.getValidacionSimple() == null) {
			return correcta;
		}

		Boolean validaSimple = resultInfo.getValidacionSimple()
				.getCodigoResultado().equals(ValidaServiceImpl.CODIGORESULTADO_CORRECTO);

		// Each mode builds on the one before: simple uses the simple code alone, intermediate also
		// needs the state, and complex also needs the chain code.
		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_SIMPLE
				.intValue()) {
			return validaSimple;
		}

		// The && short-circuits, so the state part is read only when the simple check passed. For
		// example, in intermediate mode a correct simple code with a wrong state gives false, and
		// that false is returned.
		Boolean validaInterm = validaSimple
				&& resultInfo.getValidacionEstado().getEstado().equals(ValidaServiceImpl.ESTADO_CORRECTO);

		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_INTERMEDIA
				.intValue()) {
			return validaInterm;
		}

		if (getModoValidacion().intValue() == ValidaServiceImpl.MODOVALIDACION_COMPLEJA
				.intValue()) {
			return validaInterm
					&& resultInfo.getValidacionCadena().getCodigoResultado()
							.equals(ValidaServiceImpl.CODIGORESULTADO_CORRECTO);
		}

		// Reached only when the mode matches none of the three constants.
		return correcta;
	}

	public MensajeSalida.Respuesta.Excepcion getExcepcionRespuesta() {
		// Null when the reply has no respuesta; the exception part itself may also be null.
		if (msg.getRespuesta() != null) {
			return msg.getRespuesta().getExcepcion();
		}

		return null;
	}

	public MensajeSalida getMsg() {
		return msg;
	}

	public void setMsg(MensajeSalida msg) {
		this.msg = msg;
	}

	public Integer getModoValidacion() {
		return modoValidacion;
	}

	public void setModoValidacion(Integer modoValidacion) {
		this.modoValidacion = modoValidacion;
	}

}
