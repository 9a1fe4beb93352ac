/*
 * Returns, by id, either the preferences DAO from an EasyPlexDatabase for id 0 or, for any other
 * id, a new UserPreferences wrapping the application's private "Preferences" file. The injected
 * provider must return the type the chosen branch casts to.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import com.lorviria.android.data.local.EasyPlexDatabase;

import dao.PreferencesDao;
import prefs.UserPreferences;

import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class PreferencesProvider implements cj.d_2 {
  public final int id;
  public final AppModule module;
  public final javax.inject.Provider provider;

  public PreferencesProvider(AppModule module, javax.inject.Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          PreferencesDao preferencesDao = database.preferencesDao();
          Objects.requireNonNull(preferencesDao, "Cannot return null from a non-@Nullable @Provides method");
          return preferencesDao;
        }
      default:
        {
          Application application = (Application) provider.get();
          // DaoProvider's DownloadPrefs wraps this same file name, so both objects read and write
          // one preferences file.
          return new UserPreferences(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
    }
  }
}
