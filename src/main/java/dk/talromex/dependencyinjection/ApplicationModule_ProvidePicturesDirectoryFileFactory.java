/*
 * Supplies the pictures directory File for Dagger, computed by ApplicationModule's shared instance
 * from the injected Application.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import java.io.File;

public final class ApplicationModule_ProvidePicturesDirectoryFileFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePicturesDirectoryFileFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application and calls the module again each time; the factory does not cache the
   * File.
   */
  @Override
  public File get() {
    return providePicturesDirectoryFile(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicturesDirectoryFileFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicturesDirectoryFileFactory(applicationProvider);
  }

  /**
   * A null File from the module throws NullPointerException here instead of reaching file-handling
   * code.
   */
  public static File providePicturesDirectoryFile(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePicturesDirectoryFile(application));
  }
}
