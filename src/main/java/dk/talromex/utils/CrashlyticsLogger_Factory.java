/*
 * Creates CrashlyticsLogger instances, each given the EnvironmentConfig that the provider returns
 * on that call.
 */
package dk.talromex.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * Private constructor; create() is the only way to obtain the factory.
   */
  private CrashlyticsLogger_Factory(Provider<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    return newInstance(environmentConfigProvider.get());
  }

  public static CrashlyticsLogger_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new CrashlyticsLogger_Factory(environmentConfigProvider);
  }

  /**
   * Lets callers that already hold an EnvironmentConfig build the logger without going through a
   * provider.
   */
  public static CrashlyticsLogger newInstance(EnvironmentConfig environmentConfig) {
    return new CrashlyticsLogger(environmentConfig);
  }
}
