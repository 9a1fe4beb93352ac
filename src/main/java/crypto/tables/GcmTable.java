package crypto.tables;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

import gcm.GcmMultiplier;

import java.security.SecureRandom;

import keygen.SecretKey;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;

/**
 * Table-driven multiplication in GF(2^128); the same field may instead hold the
 * {@link SecureRandom} used to generate key pairs.
 */
public class GcmTable implements GcmMultiplier, SecretKey {

    /**
     * Either the 256-entry table of 128-bit values or a {@link SecureRandom}.
     */
    public Object table;

    public GcmTable() {}

    @Override
    public void buildTable(long[] h) {
        /* Early exit if the call doesn't change the state. */
        if (GcmTable.this.table != null) {
            // Entry 1 holds h itself, so a matching h means the table is already built. At this
            // point table must be null or a long[][].
            final long[] current = ((long[][]) GcmTable.this.table)[1];
            if (((h[0] ^ current[0]) | (h[1] ^ current[1])) == 0L) return;
        }

        final long[][] t = GcmTable.this.table == null
                ? new long[256][2]
                : (long[][]) GcmTable.this.table;

        t[1][0] = h[0];
        t[1][1] = h[1];

        // Entry i is h times the field element i. An even entry shifts entry i/2 left one bit and
        // folds the carried top bit back in with 0x87 (x^7+x^2+x+1). The odd entry after it adds
        // h. Entry 0 stays zero.
        for (int i = 2; i < 256; i += 2) {
            // The arithmetic shift turns the top bit into all ones or all zeros, which masks 0x87.
            final long msb = t[i >> 1][1] >> 63;
            t[i][0] = (t[i >> 1][0] << 1) ^ (msb & 0x87);
            t[i][1] = (t[i >> 1][1] << 1) | (t[i >> 1][0] >>> 63);
            GCMUtil.xor(t[i], t[1], t[i + 1]);
        }

        GcmTable.this.table = t;
    }

    @Override
    public void encryptBlock(long[] block) {
        long[] z = new long[2];

        final long[][] t = (long[][]) GcmTable.this.table;

        // Horner's scheme runs from byte 15 (the top of block[1]) down to byte 0, leaving block
        // times h in block. Requires buildTable first.
        GCMUtil.copy(t[(int) (block[1] >>> 56) & 0xFF], z);

        /* Process the remaining 15 bytes of the input block. */
        for (int i = 14; i >= 0; i--) {
            long drop = z[1] >>> 56;
            z[1] = (z[1] << 8) | (z[0] >>> 56);
            // Multiplies z by x^8. The byte shifted out is reduced back in as drop times
            // x^7+x^2+x+1.
            z[0] = (z[0] << 8) ^ (drop << 7) ^ (drop ^ (drop << 1) ^ (drop << 2));

            /* Process the byte at index i. */
            int index = (int) (block[i >>> 3] >>> ((i & 7) << 3)) & 0xFF;
            GCMUtil.xor(t[index], z, z);
        }

        block[0] = z[0];
        block[1] = z[1];
    }

    public GcmTable(Object table) {
        this.table = table;
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        // table must hold a SecureRandom here, set through the Object constructor.
        X448PrivateKeyParameters privateKey = new X448PrivateKeyParameters((SecureRandom) this.table);
        X448PublicKeyParameters publicKey = privateKey.generatePublicKey();
        return new AsymmetricCipherKeyPair(publicKey, privateKey);
    }
}
