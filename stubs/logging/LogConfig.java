package logging;

/** Part of the payment SDK logger replacement: the settings a {@link BaseLogger} logs under. */
public class LogConfig {
}
