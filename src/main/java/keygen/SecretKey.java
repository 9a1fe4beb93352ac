/*
 * Declares one method returning a BouncyCastle AsymmetricCipherKeyPair, which holds a public and a
 * private key parameter.
 */
package keygen;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

/** Generates key pairs. */
public interface SecretKey {

    AsymmetricCipherKeyPair generateKeyPair();
}
