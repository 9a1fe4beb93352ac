/*
 * Returns one of three objects built from the injected provider, chosen by id. Ids 0 and 1 give
 * the movie DAO and the episode DAO from an EasyPlexDatabase. Any other id gives a new
 * DownloadPrefs over the application's private "Preferences" file. The provider must yield the
 * type the branch casts to, or get throws ClassCastException.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import com.lorviria.android.data.local.EasyPlexDatabase;

import dao.EpisodeDao;
import dao.MovieDao;
import prefs.DownloadPrefs;

import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class DaoProvider implements cj.d_2 {
  public final int id;
  public final AppModule module;
  public final javax.inject.Provider provider;

  public DaoProvider(AppModule module, javax.inject.Provider provider, int id) {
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
          MovieDao movieDao = database.movieDao();
          Objects.requireNonNull(movieDao, "Cannot return null from a non-@Nullable @Provides method");
          return movieDao;
        }
      case 1:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          EpisodeDao episodeDao = database.episodeDao();
          Objects.requireNonNull(episodeDao, "Cannot return null from a non-@Nullable @Provides method");
          return episodeDao;
        }
      default:
        {
          Application application = (Application) provider.get();
          // PreferencesProvider opens the same file name in the same mode, so both wrap one shared
          // preferences file.
          return new DownloadPrefs(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
    }
  }
}
