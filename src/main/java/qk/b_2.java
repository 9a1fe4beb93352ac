/*
 * Exposes RxJava's equality predicate and its positivity check.
 */
package qk;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * RxJava's ObjectHelper under its obfuscated name: a is the equality check, a(int, String) checks
 * that a value is positive.
 */
public final class b_2 {

    public static final BiPredicate<Object, Object> a = ObjectHelper.equalsPredicate();

    public static int a(int value, String name) {
        // Returns value when it is above zero; otherwise throws IllegalArgumentException naming
        // name, so 0 fails.
        return ObjectHelper.verifyPositive(value, name);
    }
}
