package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * CrashlyticsLogger takes an EnvironmentConfig in its constructor, so building it builds or
 * fetches that config first.
 */
public final class CrashlyticsLogger_Factory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public CrashlyticsLogger_Factory(Provider<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  /**
   * The config comes from the provider, so a new EnvironmentConfig is made each call unless that
   * provider is scoped.
   */
  @Override
  public CrashlyticsLogger get() {
    return newInstance(environmentConfigProvider.get());
  }

  public static CrashlyticsLogger_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new CrashlyticsLogger_Factory(environmentConfigProvider);
  }

  public static CrashlyticsLogger newInstance(EnvironmentConfig environmentConfig) {
    return new CrashlyticsLogger(environmentConfig);
  }
}
