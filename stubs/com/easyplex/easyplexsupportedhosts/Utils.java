// Replacement for the supported-hosts library (not served): the data object that the home screen passes on.
package com.easyplex.easyplexsupportedhosts;

public final class Utils {
    private Utils() {
    }

    /** The supported-hosts answer that the home view model posts and its observer receives. */
    public static final class Uti {
    }
}
