/*
 * C returns value when it is above 0 and otherwise throws IllegalArgumentException naming the
 * value; 0 fails too.
 */
package i2;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * RxJava's argument checks under an obfuscated name; C checks that a value is positive.
 */
public final class c_2 {

    public static int C(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
