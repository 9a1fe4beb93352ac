// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.util;

public class Objects {
    /**
     * Never runs the action here; the SDK's doSilently runs it and swallows what it throws.
     */
    public static void doSilently(com.smaato.sdk.core.util.fi.CheckedRunnable action) {}
    public static boolean isNull(Object p0) { return p0 == null; }
    public static <T> void onNotNull(T value, com.smaato.sdk.core.util.fi.Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }
    public static <T> T requireNonNull(T value) { return java.util.Objects.requireNonNull(value); }
}
