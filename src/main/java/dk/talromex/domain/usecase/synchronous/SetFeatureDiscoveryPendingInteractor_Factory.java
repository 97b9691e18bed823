package dk.talromex.domain.usecase.synchronous;

import inject.InstanceProvider;

import factory.InstanceFactory;

import dk.talromex.data.local.FeatureDiscoveryStorage;

/**
 * Each get() builds a new interactor around the storage the provider returns at that moment.
 */
public final class SetFeatureDiscoveryPendingInteractor_Factory implements InstanceFactory {
  private final InstanceProvider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  public SetFeatureDiscoveryPendingInteractor_Factory(
      InstanceProvider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    this.featureDiscoveryStorageProvider = featureDiscoveryStorageProvider;
  }

  @Override
  public SetFeatureDiscoveryPendingInteractor get() {
    // Provider is queried on each call, so this factory never caches the storage itself.
    return newInstance(featureDiscoveryStorageProvider.get());
  }

  public static SetFeatureDiscoveryPendingInteractor_Factory create(
      InstanceProvider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider) {
    return new SetFeatureDiscoveryPendingInteractor_Factory(featureDiscoveryStorageProvider);
  }

  /**
   * Static construction path for callers already holding a FeatureDiscoveryStorage.
   */
  public static SetFeatureDiscoveryPendingInteractor newInstance(
      FeatureDiscoveryStorage featureDiscoveryStorage) {
    return new SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }
}
