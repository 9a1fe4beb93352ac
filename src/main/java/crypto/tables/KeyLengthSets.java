/*
 * Builds two read-only lookups of CipherMode constants once, during class initialization. allModes
 * lists eight modes in a fixed order, and modesByKeyLength groups the same eight modes under the
 * key sizes 128, 192, 256, 384 and 512. The map and each set inside it are wrapped unmodifiable,
 * so any attempt to change them throws UnsupportedOperationException.
 */
package crypto.tables;

import cipher.CipherMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class KeyLengthSets {

    /**
     * A LinkedHashSet backs this set, so iteration follows the add order below rather than the
     * enum's declaration order; AlgorithmSets.modes shares this same instance.
     */
    public static final Set<CipherMode> allModes;

    static {
        final Set<CipherMode> tmp = new LinkedHashSet<CipherMode>();
        tmp.add(CipherMode.KEY_256_A);
        tmp.add(CipherMode.KEY_384);
        tmp.add(CipherMode.KEY_512_A);
        tmp.add(CipherMode.KEY_128);
        tmp.add(CipherMode.KEY_192);
        tmp.add(CipherMode.KEY_256_B);
        tmp.add(CipherMode.KEY_256_C);
        tmp.add(CipherMode.KEY_512_B);

        allModes = Collections.unmodifiableSet(tmp);
    }

    /**
     * A size with no entry, such as 224, makes get return null rather than an empty set; the inner
     * HashSets give no fixed order among the three 256-bit modes.
     */
    public static final Map<Integer, Set<CipherMode>> modesByKeyLength;

    static {
        final Map<Integer, Set<CipherMode>> tmp = new HashMap<Integer, Set<CipherMode>>();

        final Set<CipherMode> mode128 = new HashSet<CipherMode>();
        final Set<CipherMode> mode192 = new HashSet<CipherMode>();
        final Set<CipherMode> mode256 = new HashSet<CipherMode>();
        final Set<CipherMode> mode384 = new HashSet<CipherMode>();
        final Set<CipherMode> mode512 = new HashSet<CipherMode>();

        mode128.add(CipherMode.KEY_128);
        mode192.add(CipherMode.KEY_192);
        mode256.add(CipherMode.KEY_256_B);
        mode256.add(CipherMode.KEY_256_A);
        mode256.add(CipherMode.KEY_256_C);
        mode384.add(CipherMode.KEY_384);
        mode512.add(CipherMode.KEY_512_A);
        mode512.add(CipherMode.KEY_512_B);

        tmp.put(128, Collections.unmodifiableSet(mode128));
        tmp.put(192, Collections.unmodifiableSet(mode192));
        tmp.put(256, Collections.unmodifiableSet(mode256));
        tmp.put(384, Collections.unmodifiableSet(mode384));
        tmp.put(512, Collections.unmodifiableSet(mode512));

        modesByKeyLength = Collections.unmodifiableMap(tmp);
    }

}
