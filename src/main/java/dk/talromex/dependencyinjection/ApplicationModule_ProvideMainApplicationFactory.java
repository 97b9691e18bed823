/*
 * Turns the injected Application into a MainApplication for Dagger through ApplicationModule's
 * shared instance, so MainApplication can be injected where the graph holds an Application.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import dk.talromex.view.MainApplication;

public final class ApplicationModule_ProvideMainApplicationFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideMainApplicationFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application from its provider on each call and keeps no reference to it.
   */
  @Override
  public MainApplication get() {
    return provideMainApplication(applicationProvider.get());
  }

  public static ApplicationModule_ProvideMainApplicationFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideMainApplicationFactory(applicationProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static MainApplication provideMainApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMainApplication(application));
  }
}
