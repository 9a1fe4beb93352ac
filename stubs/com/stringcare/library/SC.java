// Replacement for the StringCare library (not served): it decodes nothing.
package com.stringcare.library;

/** Returns the given string unchanged. */
public final class SC {
    private SC() {
    }

    public static String c(String value) {
        return value;
    }
}
