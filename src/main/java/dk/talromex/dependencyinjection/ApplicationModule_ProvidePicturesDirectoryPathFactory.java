/*
 * Produces a Path value by passing the Application from the held Provider to
 * ApplicationModule.INSTANCE.providePicturesDirectoryPath and then through Preconditions.checkNotNullFromProvides. Nothing is
 * cached, so each get() call reads the Application again and recomputes the value.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.io.files.Path;

import android.app.Application;

public final class ApplicationModule_ProvidePicturesDirectoryPathFactory implements Factory<Path> {
  private final Provider<Application> applicationProvider;

  private ApplicationModule_ProvidePicturesDirectoryPathFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Path get() {
    return providePicturesDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicturesDirectoryPathFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicturesDirectoryPathFactory(applicationProvider);
  }

  /**
   * Static entry that takes the Application directly and skips the provider.
   */
  public static Path providePicturesDirectoryPath(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePicturesDirectoryPath(application));
  }
}
