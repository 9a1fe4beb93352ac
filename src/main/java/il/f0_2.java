/*
 * Returns a new mutable copy of map that keeps its iteration order; changes to the copy never
 * reach the source.
 */
package il;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions under their obfuscated name; p is toMutableMap.
 */
public final class f0_2 {

    public static <K, V> Map<K, V> p(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
