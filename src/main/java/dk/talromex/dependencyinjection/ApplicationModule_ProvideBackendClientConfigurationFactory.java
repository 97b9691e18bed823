/*
 * Builds the BackendClientConfiguration for Dagger from an EnvironmentConfig by handing it to
 * ApplicationModule's shared instance. get resolves the config from its provider first, while the
 * static method takes one already in hand.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.backend.BackendClientConfiguration;
import dk.talromex.utils.EnvironmentConfig;

public final class ApplicationModule_ProvideBackendClientConfigurationFactory implements Factory {
  /**
   * Read once per get call; the factory stores only the provider, not a config.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public ApplicationModule_ProvideBackendClientConfigurationFactory(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public BackendClientConfiguration get() {
    return provideBackendClientConfiguration(environmentConfigProvider.get());
  }

  public static ApplicationModule_ProvideBackendClientConfigurationFactory create(
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new ApplicationModule_ProvideBackendClientConfigurationFactory(environmentConfigProvider);
  }

  /**
   * A null result from the module fails here with a NullPointerException instead of at the point
   * of use.
   */
  public static BackendClientConfiguration provideBackendClientConfiguration(
      EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBackendClientConfiguration(environmentConfig));
  }
}
