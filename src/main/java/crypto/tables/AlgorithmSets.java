/*
 * Exposes two shared constant sets to subclasses of BaseProvider: modes reuses the unmodifiable
 * KeyLengthSets.allModes instance, and algorithms is an unmodifiable, insertion-ordered set
 * holding only Algorithm.DEFAULT.
 */
package crypto.tables;

import base.BaseProvider;

import cipher.Algorithm;
import cipher.CipherMode;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AlgorithmSets extends BaseProvider {

    public static final Set<CipherMode> modes;

    static {
        modes = KeyLengthSets.allModes;
    }

    public static final Set<Algorithm> algorithms;

    static {
        final Set<Algorithm> tmp = new LinkedHashSet<Algorithm>();
        tmp.add(Algorithm.DEFAULT);

        algorithms = Collections.unmodifiableSet(tmp);
    }
}
