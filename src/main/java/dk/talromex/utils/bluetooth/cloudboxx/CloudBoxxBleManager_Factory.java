/*
 * Builds CloudBoxxBleManager objects from a Context and a Logger: create wraps the two Provider sources
 * in a factory, and each get reads both sources and passes the values to newInstance, which calls
 * the constructor directly.
 */
package dk.talromex.utils.bluetooth.cloudboxx;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.core.logger.Logger;

public final class CloudBoxxBleManager_Factory implements Factory<CloudBoxxBleManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private CloudBoxxBleManager_Factory(Provider<Context> contextProvider,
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

  public static CloudBoxxBleManager newInstance(Context context, Logger logger) {
    return new CloudBoxxBleManager(context, logger);
  }
}
