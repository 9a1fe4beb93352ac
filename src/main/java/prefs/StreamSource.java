package prefs;

/**
 * The download manager's settings as its screens and service hold them; ResolvedSource is the one
 * kept in the app's default shared preferences.
 */
public interface StreamSource {
}
