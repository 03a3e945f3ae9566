/*
 * Contract for validating a certificate and returning its data as string pairs; it fails with
 * BaseException.
 */
package es.lorvolin.j2ee.security.services;

import com.map.j2ee.exceptions.BaseException;

import java.security.cert.X509Certificate;
import java.util.Hashtable;

public interface ICertificateService
{
	public Hashtable<String,String> getInfoCertificate(X509Certificate cert) throws BaseException;
}
