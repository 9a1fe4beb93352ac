/*
 * Sends the short-named calls a and c to Logger2's debug and error.
 */
package ts;

/**
 * Part of the Timber replacement (see {@link logging.Logger2}): the logger under its short name;
 * {@code a} is the shared {@link a_3}.
 */
public class a_2 {

    public static final a_3 a = new a_3();

    /** {@link logging.Logger2} with the short names the callers use: a logs debug, c and e errors. */
    public static class a_3 extends logging.Logger2 {

        public a_3() {
            super(null);
        }

        public void a(String message, Object... args) {
            debug(message, args);
        }

        public void c(String message, Object... args) {
            error(message, args);
        }
    }
}
