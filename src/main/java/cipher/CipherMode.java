/*
 * Pairs each content encryption method name with the key length it needs; the constants form the
 * fixed set and toString gives the name.
 */
package cipher;

/** A content encryption method of JSON web encryption (RFC 7518), with the bit length of its key. */
public final class CipherMode {

    /**
     * The CBC-HMAC methods take a key twice the AES size, half for the cipher and half for the
     * MAC, so A128CBC-HS256 needs 256 bits.
     */
    public static final CipherMode KEY_256_A = new CipherMode("A128CBC-HS256", 256);
    public static final CipherMode KEY_384 = new CipherMode("A192CBC-HS384", 384);
    public static final CipherMode KEY_512_A = new CipherMode("A256CBC-HS512", 512);
    /**
     * The GCM methods take exactly their AES key size.
     */
    public static final CipherMode KEY_128 = new CipherMode("A128GCM", 128);
    public static final CipherMode KEY_192 = new CipherMode("A192GCM", 192);
    public static final CipherMode KEY_256_B = new CipherMode("A256GCM", 256);
    public static final CipherMode KEY_256_C = new CipherMode("A128CBC+HS256", 256);
    public static final CipherMode KEY_512_B = new CipherMode("A256CBC+HS512", 512);

    public final String name;
    public final int keyBitLength;

    public CipherMode(String name, int keyBitLength) {
        this.name = name;
        this.keyBitLength = keyBitLength;
    }

    @Override
    public String toString() {
        return name;
    }
}
