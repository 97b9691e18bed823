/*
 * Supplies a kotlinx.io Path for Dagger as the screen state persistence directory, derived by
 * ApplicationModule's shared instance from the injected Application.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import kotlinx.io.files.Path;

public final class ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the module on every invocation; the factory keeps only the Application provider.
   */
  @Override
  public Path get() {
    return provideScreenStatePersistenceDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold an Application; a null Path from the module throws
   * NullPointerException.
   */
  public static Path provideScreenStatePersistenceDirectoryPath(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideScreenStatePersistenceDirectoryPath(application));
  }
}
