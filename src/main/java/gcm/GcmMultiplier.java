package gcm;

/** Multiplies 128-bit blocks (two longs) by the GCM hash key H in GF(2^128). */
public interface GcmMultiplier {

    /** Sets H, the hash key. */
    void buildTable(long[] h);

    /** Replaces block with block times H. */
    void encryptBlock(long[] block);
}
