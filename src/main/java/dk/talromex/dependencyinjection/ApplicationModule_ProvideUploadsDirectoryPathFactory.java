/*
 * Produces a g_2 value by passing the Application from the held e_2 to
 * ApplicationModule.INSTANCE.provideUploadsDirectoryPath, then through d_2.c. Every get() call
 * recomputes it, since the factory keeps only the provider.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import Zb.g_2;

import android.app.Application;

public final class ApplicationModule_ProvideUploadsDirectoryPathFactory implements e_2<g_2> {
  private final e_2<Application> applicationProvider;

  private ApplicationModule_ProvideUploadsDirectoryPathFactory(
      e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public g_2 get() {
    return provideUploadsDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvideUploadsDirectoryPathFactory create(
      e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideUploadsDirectoryPathFactory(applicationProvider);
  }

  /**
   * Static entry taking the Application directly, used by get() and callable without a factory.
   */
  public static g_2 provideUploadsDirectoryPath(Application application) {
    return d_2.c(ApplicationModule.INSTANCE.provideUploadsDirectoryPath(application));
  }
}
