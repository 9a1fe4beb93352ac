package config;

import logging.LogConfig;

/**
 * Replacement for the payment SDK's configuration, which is not served: holds the log
 * configuration the SDK's logger is given.
 */
public class SdkConfig {
    public final LogConfig logConfig = new LogConfig();
}
