/*
 * Always writes, unlike Timber, which drops every call while no tree is planted.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Replacement for the Timber logging library, which is not served: formats the message with its
 * arguments and writes it through android.util.Log under the tag, or under "Logger2" when the
 * logger has none. The code's other logger names (ts.a_2, app.logging.AppLog, LoggerRegistry) hand
 * on to it.
 */
public class Logger2 {

    public static final Logger2 logger = new Logger2(null);
    public static final Logger2 DEFAULT = logger;
    public static final Logger2 INSTANCE = logger;
    public static final Logger2 instance = logger;
    public static final Logger2 tree = logger;

    public final String tagName;

    public Logger2(String tagName) {
        this.tagName = tagName;
    }

    /** A logger that writes under the given tag. */
    public static Logger2 tag(String tag) {
        // Keeps the tag for every call, unlike Timber, whose tag holds for the next call on that
        // thread only.
        return new Logger2(tag);
    }

    public void log(String message, Object... args) {
        write(Log.DEBUG, null, message, args);
    }

    public void debug(String message, Object... args) {
        write(Log.DEBUG, null, message, args);
    }

    public void info(String message, Object... args) {
        write(Log.INFO, null, message, args);
    }

    public void e(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public void error(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public void logError(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public void logThrowable(Throwable t, String message, Object... args) {
        write(Log.ERROR, t, message, args);
    }

    protected void write(int priority, Throwable t, String message, Object... args) {
        String text = message;
        if (text != null && args != null && args.length > 0) {
            text = String.format(Locale.US, text, args);
        }
        if (t != null) {
            text = (text == null ? "" : text + "\n") + Log.getStackTraceString(t);
        }
        if (text == null) {
            return;
        }
        Log.println(priority, tagName != null ? tagName : "Logger2", text);
    }
}
