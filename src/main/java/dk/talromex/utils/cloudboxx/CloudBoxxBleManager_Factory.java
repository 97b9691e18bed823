/*
 * Dagger factory for CloudBoxxBleManager objects: get() reads one Context and one Logger from its
 * providers and passes them to newInstance, so each call builds a new manager.
 */
package dk.talromex.utils.cloudboxx;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import dk.talromex.core.logger.Logger;

public final class CloudBoxxBleManager_Factory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;

  public CloudBoxxBleManager_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CloudBoxxBleManager get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CloudBoxxBleManager_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new CloudBoxxBleManager_Factory(contextProvider, loggerProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the manager without going
   * through providers.
   */
  public static CloudBoxxBleManager newInstance(Context context, Logger logger) {
    return new CloudBoxxBleManager(context, logger);
  }
}
