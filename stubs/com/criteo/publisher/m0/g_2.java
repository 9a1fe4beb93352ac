// Stand-in for the Criteo publisher SDK: internal parts that the app's merged callbacks name; no bid is ever given.
package com.criteo.publisher.m0;

/** An SDK component with nothing to do when no bid is ever given. */
public class g_2 {
}
