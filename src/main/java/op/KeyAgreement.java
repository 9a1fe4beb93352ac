/*
 * init must come first. agree writes keyLength bytes from offset, so out needs at least offset
 * plus keyLength bytes.
 */
package op;

/** A raw key agreement: init with the own private key, then agree with a peer's public key. */
public interface KeyAgreement {

    /** The length in bytes of the agreed secret. */
    int keyLength();

    void init(ValueListener privateKey);

    /** Writes the agreed secret of the private key and publicKey to out at offset. */
    void agree(ValueListener publicKey, byte[] out, int offset);
}
