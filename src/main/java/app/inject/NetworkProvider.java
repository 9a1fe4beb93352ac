/*
 * Supplies either AppPrefs over the private Preferences file (id 0) or an ApiService (any other
 * id), and applicationProvider must yield an Application or a DownloadPrefs to match. The
 * ApiService path derives a client from ServiceGenerator.httpClient, adds a fresh AuthInterceptor2
 * for the given prefs, and attaches one process-wide AuthInterceptor.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import app.api.ApiService;
import app.api.AuthInterceptor;
import app.api.AuthInterceptor2;
import api.ServiceGenerator;

import gn.e0_2;

import java.util.Objects;

import prefs.AppPrefs;
import prefs.DownloadPrefs;

public final class NetworkProvider implements cj.d_2<Object> {

  public final AppModule module;

  public final javax.inject.Provider applicationProvider;

  public final int providerId;

  public NetworkProvider(AppModule module, javax.inject.Provider applicationProvider, int providerId) {

    this.module = module;
    this.applicationProvider = applicationProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:

      return getAppPrefs(((Application) applicationProvider.get()));

      default:

      return getApi((DownloadPrefs) applicationProvider.get());
    }
  }

  private static AppPrefs getAppPrefs(Application application) {

    return new AppPrefs(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
  }

  private ApiService getApi(DownloadPrefs prefs) {

    e0_2.a_2 build = ServiceGenerator.httpClient.b();

    build.a(new AuthInterceptor2(prefs));

    // Single shared authenticator instance
    AuthInterceptor authenticator;
    // Locking on the class means only one AuthInterceptor is created even when get() runs
    // concurrently. Later calls reuse that first instance, so the prefs they pass do not reach it.
    synchronized (AuthInterceptor.class) {
      if (AuthInterceptor.instance == null) {
        AuthInterceptor.instance = new AuthInterceptor(prefs);
      }
      authenticator = AuthInterceptor.instance;
    }
    // The shared AuthInterceptor goes into the builder's field h, apart from the AuthInterceptor2
    // added through a().
    build.h = authenticator;

    e0_2 client = new e0_2(build);

    qs.y_2.b_2 builder = new qs.y_2.b_2(ServiceGenerator.retrofit);

    builder.b = client;

    ApiService api = builder.b().b(ApiService.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
