/*
 * Shares Kotlin's single read-only empty map; trying to put into it throws
 * UnsupportedOperationException.
 */
package il;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map under its obfuscated name; a is the instance.
 */
public final class x_2 {

    public static final Map<Object, Object> a = MapsKt.emptyMap();
}
