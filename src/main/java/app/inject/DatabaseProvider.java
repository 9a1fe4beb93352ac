/*
 * Supplies one of three objects by id. Id 0 gives an AdTimeoutPolicy built from the module and a
 * PlaybackController. Id 1 gives the continue-watching DAO and any other id the favourites DAO,
 * both taken from the EasyPlexDatabase the provider returns. Each DAO branch turns a null result
 * into a NullPointerException rather than returning null.
 */
package app.inject;

import com.lorviria.android.data.local.EasyPlexDatabase;

import dao.ContinueWatchDao;
import dao.FavouritesDao;
import playback.PlaybackController;

import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class DatabaseProvider implements cj.d_2 {
  public final int id;
  public final AppModule module;
  public final javax.inject.Provider provider;

  public DatabaseProvider(AppModule module, javax.inject.Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Case 0 needs a PlaybackController from the provider and the other ids need an
    // EasyPlexDatabase. A mismatch throws ClassCastException.
    switch (id) {
      case 0:
        {
          PlaybackController playerController = (PlaybackController) provider.get();
          // A new AdTimeoutPolicy is made on every call, each holding the controller the provider
          // returned for that call.
          return new AdTimeoutPolicy(module, playerController);
        }
      case 1:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          ContinueWatchDao continueWatchDao = database.continueWatchDao();
          Objects.requireNonNull(continueWatchDao, "Cannot return null from a non-@Nullable @Provides method");
          return continueWatchDao;
        }
      default:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          FavouritesDao favouritesDao = database.favouritesDao();
          Objects.requireNonNull(favouritesDao, "Cannot return null from a non-@Nullable @Provides method");
          return favouritesDao;
        }
    }
  }
}
