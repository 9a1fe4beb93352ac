package auth;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cq.WatchAdsListener;
import cq.X448PrivateKey;

import f8.AgreementHelper;

import java.util.HashMap;

import org.bouncycastle.math.ec.rfc7748.X448Field;

import op.KeyAgreement;
import op.ValueListener;

import org.bouncycastle.util.Arrays;

/**
 * The target field changes role with use: a private key after init, or a Handler or a map when
 * built with a mode.
 */
public class X448KeyAgreement implements KeyAgreement {
  public static AgreementHelper helper;
  public static X448KeyAgreement instance;
  public Object target;

  public X448KeyAgreement() {
  }

  /**
   * Mode 2 holds a main-thread Handler, any other mode a map of float arrays.
   */
  public X448KeyAgreement(int mode) {
    if (mode != 2) {
      target = new HashMap<>();
      return;
    }
    target = new Handler(Looper.getMainLooper());
  }

  /**
   * Creates the shared instance and helper once, under the class lock. The no-argument constructor
   * leaves target null until init runs.
   */
  public static synchronized X448KeyAgreement getInstance() {
    if (instance == null) {
      instance = new X448KeyAgreement();
      helper = new AgreementHelper();
    }
    return instance;
  }

  /**
   * Absolute uptime for Handler.postAtTime; a delay of 500 ms at uptime 10000 gives 10500.
   */
  public long uptimeAfter(long delayMillis) {
    return SystemClock.uptimeMillis() + delayMillis;
  }

  @Override
  public int keyLength() {
    // Key and shared-secret length in bytes: 448 bits / 8 = 56.
    return 56;
  }

  @Override
  public void init(ValueListener key) {
    // Stores the private key. agree casts target back to it, so init must come first.
    target = (WatchAdsListener) key;
  }

  /**
   * Computes the X448 shared secret of the stored private key and the given public key
   * and writes its 56 bytes to out at offset.
   */
  @Override
  public void agree(ValueListener publicKey, byte[] out, int offset) {
    WatchAdsListener privateKey = (WatchAdsListener) target;
    X448PrivateKey peerKey = (X448PrivateKey) publicKey;
    byte[] u = new byte[56];
    // Copies the peer's first 56 bytes so decoding never reads the key's own array. A shorter key
    // array throws.
    System.arraycopy(peerKey.data, 0, u, 0, 56);
    byte[] k = privateKey.data;
    // decode the little-endian private scalar and clamp it
    int[] scalar = new int[14];
    for (int w = 0; w < 14; w++) {
      int pos = w * 4;
      // The top byte needs no mask because shifting left by 24 drops its sign extension. Bytes 01
      // 02 03 04 give 0x04030201.
      scalar[w] = (k[pos] & 0xff) | (k[pos + 1] & 0xff) << 8 | (k[pos + 2] & 0xff) << 16 | k[pos + 3] << 24;
    }
    // Clearing the two low bits and setting bit 447 means the ladder always starts from a set top
    // bit.
    scalar[0] &= ~3;
    scalar[13] |= 0x80000000;
    int[] x1 = new int[16];
    X448Field.decode(u, 0, x1);
    int[] x2 = new int[16];
    X448Field.copy(x1, 0, x2, 0);
    int[] z2 = new int[16];
    z2[0] = 1;
    int[] x3 = new int[16];
    x3[0] = 1;
    int[] z3 = new int[16];
    int[] t1 = new int[16];
    int[] t2 = new int[16];
    int bit = 447;
    // swap starts at 1 for the top bit set by clamping. Each step exchanges the pairs only when
    // the next key bit differs, without branching on that bit.
    int swap = 1;
    // Montgomery ladder; 39082 is the curve constant a24
    while (true) {
      X448Field.add(x3, z3, t1);
      X448Field.sub(x3, z3, x3);
      X448Field.add(x2, z2, z3);
      X448Field.sub(x2, z2, x2);
      X448Field.mul(t1, x2, t1);
      X448Field.mul(x3, z3, x3);
      X448Field.sqr(z3, z3);
      X448Field.sqr(x2, x2);
      X448Field.sub(z3, x2, t2);
      X448Field.mul(t2, 39082, z2);
      X448Field.add(z2, x2, z2);
      X448Field.mul(z2, t2, z2);
      X448Field.mul(x2, z3, x2);
      X448Field.sub(t1, x3, z3);
      X448Field.add(t1, x3, x3);
      X448Field.sqr(x3, x3);
      X448Field.sqr(z3, z3);
      X448Field.mul(z3, x1, z3);
      bit--;
      int keyBit = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
      int doSwap = swap ^ keyBit;
      X448Field.cswap(doSwap, x2, x3);
      X448Field.cswap(doSwap, z2, z3);
      if (bit < 2) {
        // the two lowest (cleared) bits: plain point doublings
        for (int d = 0; d < 2; d++) {
          int[] sum = new int[16];
          int[] diff = new int[16];
          X448Field.add(x2, z2, sum);
          X448Field.sub(x2, z2, diff);
          X448Field.sqr(sum, sum);
          X448Field.sqr(diff, diff);
          X448Field.mul(sum, diff, x2);
          X448Field.sub(sum, diff, sum);
          X448Field.mul(sum, 39082, z2);
          X448Field.add(z2, diff, z2);
          X448Field.mul(z2, sum, z2);
        }
        // Inverting z2 turns the projective result into an affine coordinate, and normalize
        // brings it to canonical form before encoding.
        X448Field.inv(z2, z2);
        X448Field.mul(x2, z2, x2);
        X448Field.normalize(x2);
        X448Field.encode(x2, out, offset);
        // An all-zero secret comes from a low-order peer key. out already holds those zeros when
        // this throws.
        if (Arrays.areAllZeroes(out, offset, 56)) {
          throw new IllegalStateException("X448 agreement failed");
        }
        return;
      }
      swap = keyBit;
    }
  }

  /**
   * Only valid in mode 2; any other target throws ClassCastException.
   */
  public void removeAllCallbacks() {
    ((Handler) target).removeCallbacksAndMessages(null);
  }

  /**
   * Returns the value at index of the float array stored under key and name, or NaN.
   */
  public float getValue(Object key, String name, int index) {
    if (!((HashMap) target).containsKey(key)) {
      return Float.NaN;
    }
    HashMap map = (HashMap) ((HashMap) target).get(key);
    if (map != null && map.containsKey(name)) {
      float[] values = (float[]) map.get(name);
      if (values == null) {
        return Float.NaN;
      }
      // A negative index is not caught here and throws instead of returning NaN.
      if (values.length > index) {
        return values[index];
      }
    }
    return Float.NaN;
  }
}
