/*
 * Supplies an OkHttp HttpLoggingInterceptor for Dagger, built by ApplicationModule's shared
 * instance from the EnvironmentConfig that get pulls from its provider.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.utils.EnvironmentConfig;

public final class ApplicationModule_ProvideHttpLoggerFactory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public ApplicationModule_ProvideHttpLoggerFactory(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  /**
   * Looks up the config on each call, so the module sees whatever config the provider returns at
   * that moment.
   */
  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return provideHttpLogger(environmentConfigProvider.get());
  }

  public static ApplicationModule_ProvideHttpLoggerFactory create(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new ApplicationModule_ProvideHttpLoggerFactory(environmentConfigProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static okhttp3.logging.HttpLoggingInterceptor provideHttpLogger(EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpLogger(environmentConfig));
  }
}
