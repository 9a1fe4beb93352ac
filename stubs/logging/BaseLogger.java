package logging;

import android.util.Log;

/**
 * Replacement for the payment SDK's base logger, which is not served: writes through android.util.Log under loggerName, with the tag in
 * front of the message, while logging is enabled.
 */
public abstract class BaseLogger {

    public static volatile boolean enabled;
    public static volatile LogConfig config = new LogConfig();
    public static volatile String loggerName = "Logger";

    public void debug(String tag, String message, Throwable t) {
        write(Log.DEBUG, tag, message, t);
    }

    public void info(String tag, String message, Throwable t) {
        write(Log.INFO, tag, message, t);
    }

    /** Log writes go out at once, so there is nothing held back to flush. */
    public void flush() {
    }

    public LogConfig getConfig() {
        return config;
    }

    void write(int priority, String tag, String message, Throwable t) {
        if (!enabled) {
            return;
        }
        String text = tag + ": " + message;
        if (t != null) {
            text += "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, loggerName, text);
    }
}
