/*
 * Supplies Android's PackageManager for Dagger, obtained by ApplicationModule's shared instance
 * from the Application that get resolves through its provider.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.pm.PackageManager;

public final class ApplicationModule_ProvidePackageManagerFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePackageManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is stored between calls; the Application is requested on each invocation.
   */
  @Override
  public PackageManager get() {
    return providePackageManager(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageManagerFactory(applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PackageManager providePackageManager(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePackageManager(application));
  }
}
