package settings;

/**
 * The settings document as the API declares it: the same document the splash stores, and the one
 * the update check reads as Settings.
 */
public class SettingsResponse extends Settings {
}
