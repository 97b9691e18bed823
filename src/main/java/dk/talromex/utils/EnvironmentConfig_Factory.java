/*
 * Creates EnvironmentConfig instances that receive their FeatureFlagProvider as a dagger Lazy
 * instead of as a resolved value.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dk.talromex.domain.featureflag.FeatureFlagProvider;

public final class EnvironmentConfig_Factory implements Factory {
  private final Provider<FeatureFlagProvider> featureFlagProviderLazyProvider;

  public EnvironmentConfig_Factory(Provider<FeatureFlagProvider> featureFlagProviderLazyProvider) {
    this.featureFlagProviderLazyProvider = featureFlagProviderLazyProvider;
  }

  @Override
  public EnvironmentConfig get() {
    // The feature flag provider is handed over lazily, so it is only resolved on first use.
    return newInstance(DoubleCheck.lazy(featureFlagProviderLazyProvider));
  }

  public static EnvironmentConfig_Factory create(
      Provider<FeatureFlagProvider> featureFlagProviderLazyProvider) {
    return new EnvironmentConfig_Factory(featureFlagProviderLazyProvider);
  }

  /**
   * Takes the Lazy directly, so a caller can choose when the flag provider gets resolved.
   */
  public static EnvironmentConfig newInstance(Lazy<FeatureFlagProvider> featureFlagProviderLazy) {
    return new EnvironmentConfig(featureFlagProviderLazy);
  }
}
