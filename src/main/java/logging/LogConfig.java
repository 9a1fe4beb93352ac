package logging;

/** The settings a {@link BaseLogger} logs under. */
public class LogConfig {
}
