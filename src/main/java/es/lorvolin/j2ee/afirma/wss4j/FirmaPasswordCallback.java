/*
 * Answers WSS4J callbacks: a signature password request gets the password registered with
 * setAliasPassword under the requested identifier, and a public key callback is marked verified
 * according to verifyTrust against the store given to setTrustStore. Both setters fill state that
 * handle only reads, so they run before callbacks arrive.
 */
package es.lorvolin.j2ee.afirma.wss4j;

import java.io.IOException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ws.security.PublicKeyCallback;
import org.apache.ws.security.WSPasswordCallback;

public abstract class FirmaPasswordCallback  implements CallbackHandler  {
	
	 private static Log logger = LogFactory.getLog(FirmaPasswordCallback.class);
	 
	 /**
	  * Alias-to-password table read by the SIGNATURE branch; calling setAliasPassword again with
	  * the same alias replaces the earlier password.
	  */
	 protected Map<String,String> passwords = new HashMap<String, String>();

	 // Certificados de confianza: solo se da por verificada una clave publica que este en el almacen.
	 protected KeyStore trustStore = null;
	 
		public void handle(Callback[] callbacks) throws IOException,
        	UnsupportedCallbackException {
		// Callbacks are scanned in order and the method returns right after the first one it
		// answers, so later callbacks in the same array are left untouched.
		for (int i = 0; i < callbacks.length; i++) {
			
			if (callbacks[i] instanceof WSPasswordCallback) {
				
				WSPasswordCallback pwcb = (WSPasswordCallback) callbacks[i];
				// Usages other than SIGNATURE fall out of the switch, and the loop moves on to the
				// next callback.
				switch (pwcb.getUsage()) {
					case WSPasswordCallback.SIGNATURE:
						//Recuperar el passwd asociado al certificado
						String pass = this.passwords.get(pwcb.getIdentifier());
						// An identifier with no registered password leaves the callback without a
						// password, yet it still counts as handled and the method returns.
						if(pass != null)
							pwcb.setPassword(pass);
						return;
				}
				
			}
			else if (callbacks[i] instanceof PublicKeyCallback) {
				
				
				PublicKeyCallback pwcb = (PublicKeyCallback) callbacks[i];
				// The key is Base64-encoded here only to write it to the log.
				String publickey = new String(Base64.encodeBase64(pwcb.getPublicKey().getEncoded()));
				logger.info("Public Key: "+publickey);
				
				pwcb.setVerified(pwcb.verifyTrust(this.trustStore));
				return;
			}
			 
		}
		// Reached when the array is empty or holds neither a SIGNATURE password callback nor a
		// public key callback.
		throw new IOException();
		}

	public void setAliasPassword(String alias,String password){
		this.passwords.put(alias, password);
	}

	public void setTrustStore(KeyStore trustStore){
		this.trustStore = trustStore;
	}

}
