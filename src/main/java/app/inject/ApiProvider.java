/*
 * Supplies ApiService instances or a ViewModelFactory according to providerId. Ids 0 and 1 each
 * build a fresh ApiService on a new client derived from a different shared client, RemoteClient or
 * ApiClient, each with its own interceptor. Any other id wraps the map produced by the dependency
 * provider in a ViewModelFactory. createApiService offers the same two ApiService builds but sends
 * every id other than 0 to createApi.
 */
package app.inject;

import app.api.ApiService;
import app.api.AuthModeInterceptor;

import gn.e0_2;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.network.ApiClient;

import playback.RequestInterceptor;

import remote.RemoteClient;

import viewmodel.ViewModelFactory;

public final class ApiProvider implements cj.d_2<Object> {

  public final int providerId;

  public final Object dependency;

  public ApiProvider(Object dependency, int providerId) {

    this.providerId= providerId;
    this.dependency = dependency;
  }

  public ApiService createApiService() {
    switch (providerId) {
      case 0:

      return createAdRequestApi();

      default:

      return createApi();
    }
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:

      return  createAdRequestApi();

      case 1:

      return  createApi();

      default:

      // dependency must be a javax.inject.Provider whose get() yields a Map, otherwise this cast throws
      // ClassCastException.
      return  createViewModelFactory((Map) ((javax.inject.Provider) dependency).get());
    }
  }


  /**
   * Takes the b() result of RemoteClient.okHttpClient, adds RequestInterceptor.instance and passes
   * three 60-second values. It sets the resulting client on a builder seeded with
   * RemoteClient.retrofit and asks that builder for an ApiService. A null result throws
   * NullPointerException.
   */
  private ApiService createAdRequestApi() {

    e0_2.a_2 build = RemoteClient.okHttpClient.b();

    build.a(RequestInterceptor.instance);
    build.b(60L, TimeUnit.SECONDS);
    build.c(60L, TimeUnit.SECONDS);
    build.d(60L, TimeUnit.SECONDS);

    e0_2 client = new e0_2(build);

    qs.y_2.b_2 builder = new qs.y_2.b_2(RemoteClient.retrofit);

    builder.b = client;

    ApiService api = builder.b().b(ApiService.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  /**
   * Follows the same steps as createAdRequestApi, but starts from ApiClient's client and builder
   * and adds AuthModeInterceptor.secondary.
   */
  private ApiService createApi() {

    e0_2.a_2 build = ApiClient.okHttpClient.b();

    build.a(AuthModeInterceptor.secondary);
    build.b(60L, TimeUnit.SECONDS);
    build.c(60L, TimeUnit.SECONDS);
    build.d(60L, TimeUnit.SECONDS);

    e0_2 client = new e0_2(build);

    qs.y_2.b_2 builder = new qs.y_2.b_2(ApiClient.retrofit);

    builder.b = client;

    ApiService api = builder.b().b(ApiService.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  private static ViewModelFactory createViewModelFactory(Map providers) {

      return new ViewModelFactory(providers);
  }
}
