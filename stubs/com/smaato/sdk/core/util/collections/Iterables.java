// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.util.collections;

public class Iterables {
    /**
     * Always gives null without testing the predicate; the SDK returns the first match.
     */
    public static <T> T filterFirst(Iterable<T> items, com.smaato.sdk.core.util.fi.Predicate<T> predicate) { return null; }
}
