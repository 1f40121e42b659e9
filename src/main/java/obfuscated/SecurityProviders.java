/*
 * Supplies a new Bouncy Castle JCE provider instance on every call.
 */
package obfuscated;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class SecurityProviders {
	
	public static Provider getProvider() {
		return new BouncyCastleProvider();
	}
}
