package app.logging;

/** Part of the Timber replacement: the shared logger under this name, see {@link logging.Logger2}. */
public class AppLog {

    public static final logging.Logger2 logger = logging.Logger2.logger;
}
