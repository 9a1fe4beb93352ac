/*
 * Picks one of three fresh objects by providerId: 0 a RemoteService, 1 an AdTracker, any other id
 * a StartRequest. The RemoteService follows the same steps as the ApiService builds in this
 * package. It takes the b() result of AdApiClient.okHttpClient, adds AdRequestInterceptor.instance
 * and passes three 60-second values, then sets that client on a builder seeded with
 * AdApiClient.retrofit.
 */
package app.inject;

import gn.e0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import loader.StartRequest;

import playback.AdApiClient;
import playback.AdRequestInterceptor;

import remote.RemoteService;

import app.ads.AdTracker;

public final class ServiceProvider implements cj.d_2<Object> {

  public final AppModule module;

  public final int providerId;

  public ServiceProvider(AppModule module, int providerId) {

    this.module = module;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:

        return createApi();

      case 1:

        return createAdPlaybackManager();

      default:

        return createPlaybackMediaSourceFactory();
    }
  }

  private RemoteService createApi() {

    e0_2.a_2 build = AdApiClient.okHttpClient.b();

    build.a(AdRequestInterceptor.instance);
    build.b(60L, TimeUnit.SECONDS);
    build.c(60L, TimeUnit.SECONDS);
    build.d(60L, TimeUnit.SECONDS);

    e0_2 client = new e0_2(build);

    qs.y_2.b_2 builder = new qs.y_2.b_2(AdApiClient.retrofit);

    builder.b = client;

    RemoteService service = builder.b().b(RemoteService.class);
    // A null service throws NullPointerException with this message instead of being returned.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;

  }

  private AdTracker createAdPlaybackManager() {

    return new AdTracker();
  }

  private StartRequest createPlaybackMediaSourceFactory() {

    return new StartRequest();
  }
}
