/*
 * Supplies ClearFeatureFlagsInteractor objects to Dagger, wrapping one FeatureFlagStorage provider
 * that is read only when get() runs.
 */
package dk.talromex.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.data.local.FeatureFlagStorage;

public final class ClearFeatureFlagsInteractor_Factory implements Factory {
  private final Provider<FeatureFlagStorage> featureFlagStorageProvider;

  public ClearFeatureFlagsInteractor_Factory(
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    this.featureFlagStorageProvider = featureFlagStorageProvider;
  }

  /**
   * Each call builds a new interactor; whether the FeatureFlagStorage it receives is shared
   * depends on how that provider is bound.
   */
  @Override
  public ClearFeatureFlagsInteractor get() {
    return newInstance(featureFlagStorageProvider.get());
  }

  public static ClearFeatureFlagsInteractor_Factory create(
      Provider<FeatureFlagStorage> featureFlagStorageProvider) {
    return new ClearFeatureFlagsInteractor_Factory(featureFlagStorageProvider);
  }

  public static ClearFeatureFlagsInteractor newInstance(FeatureFlagStorage featureFlagStorage) {
    return new ClearFeatureFlagsInteractor(featureFlagStorage);
  }
}
