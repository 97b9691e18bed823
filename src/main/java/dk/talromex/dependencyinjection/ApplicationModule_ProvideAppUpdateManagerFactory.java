/*
 * Produces an AppUpdateManager for Dagger from the injected Application through
 * ApplicationModule's shared instance; get and the static provide method share one path.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class ApplicationModule_ProvideAppUpdateManagerFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppUpdateManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the module again on each invocation, so reuse of one manager depends on the module or
   * the component.
   */
  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAppUpdateManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppUpdateManagerFactory(applicationProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException before returning.
   */
  public static AppUpdateManager provideAppUpdateManager(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppUpdateManager(application));
  }
}
