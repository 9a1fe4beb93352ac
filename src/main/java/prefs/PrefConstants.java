/*
 * Both the key and the default value are decoded on every call with SC.c from encoded constants in
 * AppConstants; neither is cached here.
 */
package prefs;

import com.stringcare.library.SC;

import app.ui.AppConstants;

/**
 * The licence flag as the detail screens read it: its preference key, and the value it holds
 * until the purchase check succeeds. A stored value equal to the default means not verified.
 */
public final class PrefConstants {

    /**
     * Private constructor: the class only offers static accessors.
     */
    private PrefConstants() {
    }

    public static String getKey() {
        return SC.c(AppConstants.ENCODED_KEY);
    }

    public static String getDefaultValue() {
        return SC.c(AppConstants.ENCODED_ENTRY);
    }
}
