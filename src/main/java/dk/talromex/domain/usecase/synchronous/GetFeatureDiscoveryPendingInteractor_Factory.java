/*
 * Provides GetFeatureDiscoveryPendingInteractor objects to Dagger, each built around a
 * FeatureDiscoveryStorage taken from one stored provider.
 */
package dk.talromex.domain.usecase.synchronous;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.data.local.FeatureDiscoveryStorage;

public final class GetFeatureDiscoveryPendingInteractor_Factory implements Factory {
  private final Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  public GetFeatureDiscoveryPendingInteractor_Factory(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    this.featureDiscoveryStorageProvider = featureDiscoveryStorageProvider;
  }

  /**
   * The storage provider is consulted on each call, not at construction, so creating the factory
   * never touches the storage; each get() fetches it and builds a new interactor.
   */
  @Override
  public GetFeatureDiscoveryPendingInteractor get() {
    return newInstance(featureDiscoveryStorageProvider.get());
  }

  public static GetFeatureDiscoveryPendingInteractor_Factory create(
      Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new GetFeatureDiscoveryPendingInteractor_Factory(featureDiscoveryStorageProvider);
  }

  /**
   * Lets callers that already hold a storage build the interactor without going through a
   * provider.
   */
  public static GetFeatureDiscoveryPendingInteractor newInstance(
      FeatureDiscoveryStorage featureDiscoveryStorage) {
    return new GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }
}
