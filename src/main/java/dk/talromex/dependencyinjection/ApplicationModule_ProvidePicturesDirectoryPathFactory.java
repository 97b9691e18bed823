/*
 * Produces a g_2 value by passing the Application from the held e_2 to
 * ApplicationModule.INSTANCE.providePicturesDirectoryPath and then through d_2.c. Nothing is
 * cached, so each get() call reads the Application again and recomputes the value.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import Zb.g_2;

import android.app.Application;

public final class ApplicationModule_ProvidePicturesDirectoryPathFactory implements e_2<g_2> {
  private final e_2<Application> applicationProvider;

  private ApplicationModule_ProvidePicturesDirectoryPathFactory(
      e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public g_2 get() {
    return providePicturesDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicturesDirectoryPathFactory create(
      e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicturesDirectoryPathFactory(applicationProvider);
  }

  /**
   * Static entry that takes the Application directly and skips the provider.
   */
  public static g_2 providePicturesDirectoryPath(Application application) {
    return d_2.c(ApplicationModule.INSTANCE.providePicturesDirectoryPath(application));
  }
}
