/*
 * Returns the module's base URL for id 0, an ApiService from ApiClient.createService for id 1, and
 * the module's fallback value for any other id. Strings pass through provideString, whose default
 * branch also covers id 1 when it is called directly.
 */
package app.inject;

import app.network.ApiClient;
import app.api.ApiService;

import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class UrlProvider implements cj.d_2 {
  public final int id;
  public final AppModule module;

  public UrlProvider(AppModule module, int id) {
    this.id = id;
    this.module = module;
  }

  public String provideString() {
    switch (id) {
      case 0:
        return module.getBaseUrl();
      default:
        return module.getFallbackValue();
    }
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return provideString();
      case 1:
        {
          ApiService apiService = ApiClient.createService(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }
      default:
        return provideString();
    }
  }
}
