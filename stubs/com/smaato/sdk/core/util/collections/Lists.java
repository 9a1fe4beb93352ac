// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.util.collections;

public class Lists {
    /**
     * Gives null here; the SDK returns an unmodifiable list of the items.
     */
    public static <T> java.util.List<T> toImmutableList(java.util.Collection<T> items) { return null; }
}
