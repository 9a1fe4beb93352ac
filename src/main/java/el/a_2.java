/*
 * Copies the reference cl.a_2.b into b once, when the class is initialised.
 */
package el;

import lk.k_2;

/**
 * The io scheduler under a second obfuscated name; the same as cl.a_2.b.
 */
public final class a_2 {

    public static final k_2 b = cl.a_2.b;
}
