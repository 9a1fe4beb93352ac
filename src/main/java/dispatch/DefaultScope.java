/*
 * There is one shared INSTANCE; the private constructor stops any other from being made.
 */
package dispatch;

/**
 * GlobalScope under a readable name; the same as fm.l1_2.
 */
public final class DefaultScope extends fm.l1_2 {

    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
