// Stand-in for the Criteo publisher SDK: internal parts that the app's merged callbacks name; no bid is ever given.
package com.criteo.publisher;

/** The SDK's dependency holder: each component is made once, on first use. */
public class q_2 {
    private static Object m1;
    private static Object x1;

    public static synchronized Object m1() {
        if (m1 == null) {
            m1 = new t_2();
        }
        return m1;
    }

    public static synchronized Object x1() {
        if (x1 == null) {
            x1 = new t_2();
        }
        return x1;
    }

    /** A factory of one component. */
    public interface a_2 {
        Object a();
    }
}
