/*
 * Wraps one byte array as a ValueListener value.
 */
package cq;

import op.ValueListener;

/** The 56 encoded bytes of a peer's X448 public key, as a key agreement takes it. */
public class X448PrivateKey implements ValueListener {

    public final byte[] data;

    public X448PrivateKey(byte[] data) {
        // The array is stored as given; later writes by the caller show through.
        this.data = data;
    }
}
