package app.log;

import config.SdkConfig;

import logging.BaseLogger;
import logging.LogConfig;

import android.util.Pair;

/** Custom Logger class for the application. */
public class AppLogger extends BaseLogger {

    /**
     * Only logs while logging is enabled.
     */
    public void logDebug(final String tag,
                         final String msg) {
        // While enabled, every call resets the shared config and logger name, overriding values
        // set elsewhere in between. Nothing runs when logging is disabled.
        if(BaseLogger.enabled) {
            BaseLogger.config = new SdkConfig().logConfig;
            BaseLogger.loggerName = "EMVCoLoggerV1";
            debug(tag, msg, null);
        }
    }

    /**
     * Only logs while logging is enabled.
     */
    public void logInfo(final String tag,
                        final String msg) {
        if(BaseLogger.enabled) {
            BaseLogger.config = new SdkConfig().logConfig;
            BaseLogger.loggerName = "EMVCoLoggerV1";
            info(tag, msg, null);
        }
    }

    /**
     * Same as logDebug(), with the pair's first value as tag and its second as message.
     */
    public void logEntry(final Pair entry) {
        // first passes through String.valueOf, so null becomes "null". second must be a String, or
        // a ClassCastException is thrown.
        logDebug(String.valueOf(entry.first), (String) entry.second);
    }

    @Override
    public void flush() {
        super.flush();
    }

    @Override
    public LogConfig getConfig() {
        return super.getConfig();
    }

    /**
     * A second construction throws. instance is assigned only after the constructor returns, so
     * the first call through getInstance2 succeeds.
     */
    public AppLogger() {
        if (instance != null) {
            throw new RuntimeException(
                    "Use getInstance() method to get the single instance.");
        }
    }

    public static volatile AppLogger instance;

    /**
     * Double-checked locking. volatile makes the instance fully constructed when other threads
     * read it.
     */
    public static AppLogger getInstance2() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }
}
