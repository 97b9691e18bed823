package dk.talromex.utils.cloudboxx;

import J9.a_2;

import W8.e_2;

import android.content.Context;

import dk.talromex.core.logger.Logger;

/**
 * Builds a CloudBoxxBleManager from a context and a logger, both drawn from their providers on
 * each get call.
 */
public final class CloudBoxxBleManager_Factory implements e_2 {
  private final a_2<Context> contextProvider;
  private final a_2<Logger> loggerProvider;

  public CloudBoxxBleManager_Factory(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CloudBoxxBleManager get() {
    // Each call asks both providers again and constructs a new manager, so this factory does not
    // cache an instance.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CloudBoxxBleManager_Factory create(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    return new CloudBoxxBleManager_Factory(contextProvider, loggerProvider);
  }

  public static CloudBoxxBleManager newInstance(Context context, Logger logger) {
    return new CloudBoxxBleManager(context, logger);
  }
}
