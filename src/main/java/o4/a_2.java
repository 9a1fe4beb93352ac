/*
 * Both methods return quietly for a non-null value and throw for null, naming the parameter or
 * expression given.
 */
package o4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under their obfuscated name: h checks a parameter, g an expression's value.
 */
public final class a_2 {

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
