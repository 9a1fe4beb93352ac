/*
 * Holds one public static index, zero until something assigns it; the class has no instances.
 */
package util;

/** The comment list's time labels start from this index. */
public final class TimeUtils {

    public static int DEFAULT_INDEX;

    private TimeUtils() {
    }
}
