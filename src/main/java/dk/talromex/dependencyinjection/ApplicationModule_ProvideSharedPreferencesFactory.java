/*
 * Supplies SharedPreferences for Dagger, obtained by ApplicationModule's shared instance from the
 * Application that get pulls from its provider.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The factory keeps no preferences object; each call runs the module again.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSharedPreferences(application));
  }
}
