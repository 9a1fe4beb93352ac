/*
 * Stores the account as one JSON string under ACCOUNT_KEY and parses it again on every read, with
 * no cache. getAuth, getAccount, getUserInfo and getUserSession are aliases of getUser, and
 * saveAccount is an alias of setAccountInfo. get and getConfig read the app settings through a
 * throwaway AppContainer over the same preferences.
 */
package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import account.AccountInfo;
import config.AppSettings;
import settings.AppContainer;

/**
 * The signed-in account as the server last described it (name, e-mail, plan, premium), kept in the
 * private preferences. With no account stored it answers an account that is not premium and has no
 * subscription (status 0).
 */
public class PlayerPrefs {

    static final String ACCOUNT_KEY = "account_info";
    /**
     * Parsed whenever no account is stored, so callers always get an object, with premium 0 and
     * status 0.
     */
    static final String NO_ACCOUNT = "{\"premium\":0,\"status\":0}";

    public final SharedPreferences preferences;

    public PlayerPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public AccountInfo getUser() {
        // Each call makes a new object, so changing a returned account alters nothing stored; only
        // setAccountInfo persists.
        return new Gson().fromJson(preferences.getString(ACCOUNT_KEY, NO_ACCOUNT), AccountInfo.class);
    }

    public AccountInfo getAuth() {
        return getUser();
    }

    public AccountInfo getAccount() {
        return getUser();
    }

    public AccountInfo getUserInfo() {
        return getUser();
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        // Replaces the whole stored account at once. No merge with the previous JSON takes place.
        preferences.edit().putString(ACCOUNT_KEY, new Gson().toJson(accountInfo)).apply();
    }

    public void saveAccount(AccountInfo accountInfo) {
        setAccountInfo(accountInfo);
    }

    public void clear() {
        // After removal, getUser falls back to NO_ACCOUNT.
        preferences.edit().remove(ACCOUNT_KEY).apply();
    }

    /** The stored app settings, read from the same preferences. */
    public AppSettings get() {
        return new AppContainer(preferences).getSettings();
    }

    public AccountInfo getUserSession() {
        return getUser();
    }

    public AppSettings getConfig() {
        return get();
    }
}
