/*
 * Wraps one byte array as a ValueListener value.
 */
package cq;

import op.ValueListener;

/** The 56 encoded bytes of an own X448 private key, as a key agreement takes it. */
public class WatchAdsListener implements ValueListener {

    public final byte[] data;

    public WatchAdsListener(byte[] data) {
        // The array is kept as passed, not copied.
        this.data = data;
    }
}
