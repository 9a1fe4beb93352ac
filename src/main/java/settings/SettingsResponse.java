package settings;

import config.AppSettings;

/** The settings document as the API declares it: the same document the splash stores. */
public class SettingsResponse extends AppSettings {
}
