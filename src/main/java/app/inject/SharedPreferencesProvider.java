/*
 * Reads from the module's private Preferences file according to providerId: 0 a stored string, 1 a
 * PlayerPrefs wrapper, any other id the SharedPreferences itself. For all three ids,
 * applicationProvider must yield an Application.
 */
package app.inject;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import prefs.PlayerPrefs;

public final class SharedPreferencesProvider implements cj.d_2<Object> {

  public final AppModule module;

  public final javax.inject.Provider applicationProvider;

  public final int providerId;

  public SharedPreferencesProvider(AppModule module, javax.inject.Provider applicationProvider, int providerId) {

    this.module = module;
    this.applicationProvider = applicationProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:
      return getFallbackKey();

      case 1:
      return getPlayerPrefs();

      default:
      return getPreferences();
    }
  }

  private PlayerPrefs getPlayerPrefs() {

    return new PlayerPrefs(module.getPreferences((Application) applicationProvider.get()));
  }

  private String getFallbackKey() {

    // The key comes from module.getPreferenceKey. The fallback compares getDefaultValue with a
    // second decode of the same literal, which is always equal, so a missing entry yields the
    // string "true".
    String value = module.getPreferences((Application) applicationProvider.get()).getString(module.getPreferenceKey(),
            String.valueOf(module.getDefaultValue().equals(module.getDefaultValue())));
    Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  private SharedPreferences getPreferences() {

    // Each call asks the module for the file again. A null result throws NullPointerException.
    SharedPreferences preferences = module.getPreferences((Application) applicationProvider.get());
    Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
