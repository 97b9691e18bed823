/*
 * Builds FirebaseRemoteConfigManager objects whose only input is a Logger; create wraps the Logger
 * source, and get reads it and passes the value through newInstance to the constructor.
 */
package dk.talromex.utils.config;

import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.core.logger.Logger;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<Logger> loggerProvider;

  private FirebaseRemoteConfigManager_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // Each call builds a new manager.
    return newInstance(loggerProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(Provider<Logger> loggerProvider) {
    return new FirebaseRemoteConfigManager_Factory(loggerProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(Logger logger) {
    return new FirebaseRemoteConfigManager(logger);
  }
}
