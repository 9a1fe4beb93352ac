/*
 * Caches the session object in a field. It is parsed from JSON at construction and on prepare or
 * refresh. setUserSession writes both the store and the field. Clearing removes the key and
 * reparses, so the field becomes an empty session rather than null. The many getters return the
 * same cached object, and getUserInfo and getSession open a PlayerPrefs on the same preferences
 * for each call.
 */
package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import account.AccountInfo;
import config.AppSettings;
import model.UserSession;

/**
 * The signed-in session: the access and refresh tokens from login, register or refresh, kept in
 * the private preferences; an empty session when nobody is signed in.
 */
public class DownloadPrefs {

    static final String SESSION_KEY = "user_session";

    public final SharedPreferences preferences;
    public UserSession session;

    public DownloadPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
        prepare();
    }

    /** Reads the stored session again, so a sign-in or sign-out elsewhere is seen. */
    public void prepare() {
        // With no stored key the default "{}" parses to a UserSession with unset fields instead of
        // null.
        session = new Gson().fromJson(preferences.getString(SESSION_KEY, "{}"), UserSession.class);
    }

    public void refresh() {
        prepare();
    }

    public UserSession getUserSession() {
        return session;
    }

    public UserSession getAuth() {
        return session;
    }

    public UserSession getToken() {
        return session;
    }

    public void setUserSession(UserSession userSession) {
        // apply writes to disk in the background, but the field is updated at once, so this
        // object's getters see the new session immediately.
        preferences.edit().putString(SESSION_KEY, new Gson().toJson(userSession)).apply();
        session = userSession;
    }

    public void clearUserSession() {
        preferences.edit().remove(SESSION_KEY).apply();
        // Reparsing after removal resets session to the empty one from the default JSON, so
        // getters stop returning the old session.
        prepare();
    }

    public void clear() {
        clearUserSession();
    }

    /** The signed-in account, from the same preferences. */
    public AccountInfo getUserInfo() {
        // A new PlayerPrefs per call keeps nothing, so the result is whatever is stored at that
        // moment.
        return new PlayerPrefs(preferences).getUser();
    }

    /** The stored app settings, read from the same preferences. */
    public AppSettings getSession() {
        return new PlayerPrefs(preferences).get();
    }

    public UserSession getAccount() {
        return session;
    }
}
