/*
 * Holds binding variable ids; only the id for all variables is defined.
 */
package com.lorviria.android;

/** Variable ids of the app's bindings; 0 stands for all of a binding's variables. */
public class BR {
    public static final int _all = 0;
}
