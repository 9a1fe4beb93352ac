/*
 * Builds one of three dependencies from the injected provider, chosen by id. Id 0 gives the ads
 * DAO from an EasyPlexDatabase, id 1 the stored cuepoint URL from the application's preferences,
 * and any other id an ApiService. The provider must return an EasyPlexDatabase, an Application or
 * a SettingsManager to match the branch, or the cast throws ClassCastException. The ApiService
 * branch derives a new client from ApiClient.okHttpClient on each call and adds
 * AuthModeInterceptor.primary. It then sets that client on a new builder seeded from
 * ApiClient.retrofit.
 */
package app.inject;

import android.app.Application;

import com.lorviria.android.data.local.EasyPlexDatabase;

import app.ui.AppConstants;
import dao.AdsDao;
import gn.e0_2;
import app.network.ApiClient;
import app.api.ApiService;
import app.api.AuthModeInterceptor;
import settings.SettingsManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class CoreProvider implements cj.d_2 {
  public final int id;
  public final AppModule module;
  public final javax.inject.Provider provider;

  public CoreProvider(AppModule module, javax.inject.Provider provider, int id) {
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
          AdsDao adsDao = database.adsDao();
          Objects.requireNonNull(adsDao, "Cannot return null from a non-@Nullable @Provides method");
          return adsDao;
        }
      case 1:
        {
          // When no cuepointUrl is stored, the default constant is returned; the null check still
          // rejects a null from either source.
          String cuepointUrl =
              module.getPreferences((Application) provider.get())
                  .getString("cuepointUrl", AppConstants.DEFAULT_CUEPOINT_URL);
          Objects.requireNonNull(cuepointUrl, "Cannot return null from a non-@Nullable @Provides method");
          return cuepointUrl;
        }
      default:
        {
          SettingsManager settingsManager = (SettingsManager) provider.get();
          e0_2.a_2 builder = ApiClient.okHttpClient.b();
          builder.a(AuthModeInterceptor.primary);
          TimeUnit unit = TimeUnit.SECONDS;
          // The same 60-second value goes to three builder calls, so changing the unit changes all
          // three.
          builder.b(60L, unit);
          builder.c(60L, unit);
          builder.d(60L, unit);
          e0_2 okHttpClient = new e0_2(builder);
          qs.y_2.b_2 retrofitBuilder = new qs.y_2.b_2(ApiClient.retrofit);
          retrofitBuilder.b = okHttpClient;
          ApiService apiService = retrofitBuilder.b().b(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }
    }
  }
}
