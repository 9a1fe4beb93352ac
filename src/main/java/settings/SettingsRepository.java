package settings;

/**
 * Injected into the player and handed on to its controller; no caller reads anything from it.
 */
public class SettingsRepository {
}
