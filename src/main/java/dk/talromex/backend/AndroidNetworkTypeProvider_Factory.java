package dk.talromex.backend;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.provider.NetworkStatusProvider;

/**
 * Builds a new AndroidNetworkTypeProvider on every get(); any sharing of one instance has to come
 * from whoever wraps this factory.
 */
public final class AndroidNetworkTypeProvider_Factory implements Factory<AndroidNetworkTypeProvider> {
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public AndroidNetworkTypeProvider_Factory(Provider<NetworkStatusProvider> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public AndroidNetworkTypeProvider get() {
    // The NetworkStatusProvider is fetched at the moment of construction, not when the factory is
    // made.
    return newInstance(networkStatusProvider.get());
  }

  public static AndroidNetworkTypeProvider_Factory create(
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new AndroidNetworkTypeProvider_Factory(networkStatusProvider);
  }

  public static AndroidNetworkTypeProvider newInstance(NetworkStatusProvider networkStatusProvider) {
    return new AndroidNetworkTypeProvider(networkStatusProvider);
  }
}
