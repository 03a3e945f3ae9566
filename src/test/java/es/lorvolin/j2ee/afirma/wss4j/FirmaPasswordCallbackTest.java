/*
 * Checks FirmaPasswordCallback through an empty subclass. A signature password callback gets the
 * password set for its alias and nothing for any other alias. A public key callback is verified
 * only when the trust store holds a certificate with that key. Callbacks of another usage or
 * another kind raise IOException. Each test builds its own handler, so no state is shared between
 * tests.
 */
package es.lorvolin.j2ee.afirma.wss4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.lorvolin.j2ee.Fixtures;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStore;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;

import org.apache.ws.security.PublicKeyCallback;
import org.apache.ws.security.WSPasswordCallback;
import org.junit.jupiter.api.Test;

class FirmaPasswordCallbackTest {

	/** A caller's handler, as WSS4J is configured with one. */
	static class Handler extends FirmaPasswordCallback {
	}

	@Test
	void signaturePasswordIsGivenForAKnownAliasOnly() throws Exception {
		Handler handler = new Handler();
		// Only this alias has a password; the unknown alias below has to stay null rather than
		// raise an error.
		handler.setAliasPassword("firma", "s3cret");
		WSPasswordCallback known = new WSPasswordCallback("firma", WSPasswordCallback.SIGNATURE);
		WSPasswordCallback unknown = new WSPasswordCallback("otro", WSPasswordCallback.SIGNATURE);

		handler.handle(new Callback[] { known });
		handler.handle(new Callback[] { unknown });

		assertEquals("s3cret", known.getPassword());
		assertNull(unknown.getPassword());
	}

	@Test
	void publicKeyIsVerifiedOnlyWhenTheTrustStoreHoldsIt() throws Exception {
		KeyPair trusted = Fixtures.keys();
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading with null creates an empty store; a KeyStore has to be loaded before any entry
		// can be set.
		store.load(null, null);
		store.setCertificateEntry("firma", Fixtures.certificate("CN=Firma", trusted, -1, 30, "CN=Firma", trusted.getPrivate()));
		Handler handler = new Handler();
		handler.setTrustStore(store);
		PublicKeyCallback known = new PublicKeyCallback(trusted.getPublic());
		// A freshly generated key, so no certificate in the store can match it.
		PublicKeyCallback stranger = new PublicKeyCallback(Fixtures.keys().getPublic());

		handler.handle(new Callback[] { known });
		handler.handle(new Callback[] { stranger });

		assertTrue(known.isVerified());
		assertFalse(stranger.isVerified());
	}

	@Test
	void callbacksItDoesNotHandleEndInIOException() {
		Handler handler = new Handler();
		handler.setAliasPassword("firma", "s3cret");

		// Same alias, but with DECRYPT usage, so having a signature password for the alias is not
		// enough.
		assertThrows(IOException.class,
				() -> handler.handle(new Callback[] { new WSPasswordCallback("firma", WSPasswordCallback.DECRYPT) }));
		assertThrows(IOException.class, () -> handler.handle(new Callback[] { new NameCallback("user") }));
	}
}
