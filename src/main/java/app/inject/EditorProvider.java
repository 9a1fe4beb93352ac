/*
 * Supplies a SharedPreferences.Editor for the module's Preferences file, taking the Application
 * from the injected provider on every get(). Each call yields a new edit() result, so each caller
 * must commit or apply its own changes.
 */
package app.inject;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

public final class EditorProvider implements cj.d_2 {

  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public EditorProvider(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    SharedPreferences.Editor instance = module.getPreferencesEditor(applicationProvider.get());
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
