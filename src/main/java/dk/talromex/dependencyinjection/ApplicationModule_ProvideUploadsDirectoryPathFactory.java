/*
 * Produces a Path value by passing the Application from the held Provider to
 * ApplicationModule.INSTANCE.provideUploadsDirectoryPath, then through Preconditions.checkNotNullFromProvides. Every get() call
 * recomputes it, since the factory keeps only the provider.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.io.files.Path;

import android.app.Application;

public final class ApplicationModule_ProvideUploadsDirectoryPathFactory implements Factory<Path> {
  private final Provider<Application> applicationProvider;

  private ApplicationModule_ProvideUploadsDirectoryPathFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Path get() {
    return provideUploadsDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvideUploadsDirectoryPathFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideUploadsDirectoryPathFactory(applicationProvider);
  }

  /**
   * Static entry taking the Application directly, used by get() and callable without a factory.
   */
  public static Path provideUploadsDirectoryPath(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUploadsDirectoryPath(application));
  }
}
