/*
 * Shared no-op lambdas: identity, an empty action and an empty consumer.
 */
package qk;

/**
 * RxJava's internal Functions under their obfuscated name: a is the identity function, c the
 * empty action and d the empty consumer.
 */
public final class a_2 {

    public static final ok.d_2 a = value -> value;
    public static final ok.a_2 c = () -> { };
    public static final ok.c_2 d = value -> { };
}
