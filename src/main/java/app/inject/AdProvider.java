/*
 * Hands out one of two objects per get() call, chosen by providerId: id 0 yields a new AdLoader,
 * and any other id yields a new EmptyAdListener built with the module.
 */
package app.inject;

import loader.AdLoader;

public final class AdProvider implements cj.d_2<Object> {

  public final AppModule module;

  public final int providerId;

  public AdProvider(AppModule module, int providerId) {

    this.module = module;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    // Each call builds a fresh instance, and nothing is cached between calls.
    switch (providerId) {
      case 0:

      return provideExoPlayerFactory();

      default:

      return getEmptyAdListener();
    }
  }

  private AdLoader provideExoPlayerFactory() {

    return new AdLoader();
  }

  private EmptyAdListener getEmptyAdListener() {

    return new EmptyAdListener(module);
  }
}
