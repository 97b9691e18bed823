/*
 * Provides SetFeatureDiscoveryPendingInteractor objects to Dagger, each built with a
 * FeatureDiscoveryStorage obtained from one stored provider.
 */
package dk.talromex.domain.usecase.synchronous;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.data.local.FeatureDiscoveryStorage;

public final class SetFeatureDiscoveryPendingInteractor_Factory implements Factory {
  private final Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  public SetFeatureDiscoveryPendingInteractor_Factory(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    this.featureDiscoveryStorageProvider = featureDiscoveryStorageProvider;
  }

  /**
   * The provider is read at each call rather than when the factory is made, so each new interactor
   * receives whatever storage the binding supplies at that moment.
   */
  @Override
  public SetFeatureDiscoveryPendingInteractor get() {
    return newInstance(featureDiscoveryStorageProvider.get());
  }

  public static SetFeatureDiscoveryPendingInteractor_Factory create(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new SetFeatureDiscoveryPendingInteractor_Factory(featureDiscoveryStorageProvider);
  }

  /**
   * Builds the interactor straight from a storage object, for callers that do not go through a
   * provider.
   */
  public static SetFeatureDiscoveryPendingInteractor newInstance(
      FeatureDiscoveryStorage featureDiscoveryStorage) {
    return new SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }
}
