/*
 * Supplies the androidx.security MasterKey for Dagger by passing the injected Application to
 * ApplicationModule's shared instance.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import androidx.security.crypto.MasterKey;

public final class ApplicationModule_ProvideMasterKeyFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideMasterKeyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reaches the module again; whether one key object is shared depends on the module or
   * the component scope.
   */
  @Override
  public MasterKey get() {
    return provideMasterKey(applicationProvider.get());
  }

  public static ApplicationModule_ProvideMasterKeyFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideMasterKeyFactory(applicationProvider);
  }

  /**
   * A null from the module surfaces as NullPointerException.
   */
  public static MasterKey provideMasterKey(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMasterKey(application));
  }
}
