/*
 * Builds Preferences objects from a Logger and SharedPreferences. get() calls get() on each stored
 * Provider and passes both results to newInstance, which runs the Preferences constructor. create is
 * the only way to make the factory, because its constructor is private.
 */
package dk.talromex.legacy.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

import dk.talromex.core.logger.Logger;

public final class Preferences_Factory implements Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public Preferences get() {
    // Logger is read before SharedPreferences, which matches the constructor's argument order.
    return newInstance(loggerProvider.get(), sharedPreferencesProvider.get());
  }

  private Preferences_Factory(Provider<Logger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Preferences_Factory create(Provider<Logger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Preferences_Factory(loggerProvider, sharedPreferencesProvider);
  }

  public static Preferences newInstance(Logger logger, SharedPreferences sharedPreferences) {
    return new Preferences(logger, sharedPreferences);
  }
}
