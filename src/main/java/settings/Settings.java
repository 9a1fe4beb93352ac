package settings;

import config.AppSettings;

/**
 * The app settings as the update check reads them (latest version, update title and message).
 */
public class Settings extends AppSettings {
}
