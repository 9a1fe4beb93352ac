package settings;

/**
 * The settings answer under the name the API interface uses; the screens read it as AppSettings.
 */
public class SettingsResponse extends Settings {
}
