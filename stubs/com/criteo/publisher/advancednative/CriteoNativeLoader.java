// Stand-in for the Criteo publisher SDK: internal parts that the app's merged callbacks name; no bid is ever given.
package com.criteo.publisher.advancednative;

/** A native ad loader that never gets an ad. */
public class CriteoNativeLoader {
    /** The loader's posted step: with no ad there is nothing to hand on. */
    public static void b(CriteoNativeLoader loader) {
    }
}
