package dk.talromex.domain.featureflag;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.data.local.FeatureFlagStorage;
import dk.talromex.utils.EnvironmentConfig;

/**
 * Builds a new FeatureFlagProvider on every get() call; the factory holds providers, not
 * instances, so dependencies are resolved lazily at each call.
 */
public final class FeatureFlagProvider_Factory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FeatureFlagStorage> featureFlagStorageProvider;

  public FeatureFlagProvider_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagStorageProvider = featureFlagStorageProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    // Arguments are fetched in constructor order, environment config first, then storage; each
    // get() asks both providers again.
    return newInstance(environmentConfigProvider.get(), featureFlagStorageProvider.get());
  }

  public static FeatureFlagProvider_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    return new FeatureFlagProvider_Factory(environmentConfigProvider, featureFlagStorageProvider);
  }

  /**
   * Static entry that bypasses providers, for callers that already hold the dependencies.
   */
  public static FeatureFlagProvider newInstance(EnvironmentConfig environmentConfig,
      FeatureFlagStorage featureFlagStorage) {
    return new FeatureFlagProvider(environmentConfig, featureFlagStorage);
  }
}
