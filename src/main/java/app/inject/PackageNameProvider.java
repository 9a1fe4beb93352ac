/*
 * Supplies the Application's package name, first passing it to ts.a_2.a.e with a "%s" format.
 */
package app.inject;

import android.app.Application;

import java.util.Objects;

public final class PackageNameProvider implements cj.d_2 {

  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public PackageNameProvider(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    ts.a_2.a.e("%s", application.getPackageName());
    String packageName = application.getPackageName();
    // getPackageName is read twice, once for that call and once for the return value. A null name
    // throws NullPointerException.
    Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
    return packageName;
  }
}
