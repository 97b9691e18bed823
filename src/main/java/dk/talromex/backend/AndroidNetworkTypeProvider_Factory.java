/*
 * Builds an AndroidNetworkTypeProvider from a NetworkStatusProvider that is held behind a
 * Provider. Each get call fetches the dependency from that provider and passes it to newInstance.
 * Whether instances are shared therefore depends on the provider, not on this factory.
 */
package dk.talromex.backend;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.provider.NetworkStatusProvider;

public final class AndroidNetworkTypeProvider_Factory implements Factory<AndroidNetworkTypeProvider> {
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Private; callers obtain a factory through create.
   */
  private AndroidNetworkTypeProvider_Factory(
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public AndroidNetworkTypeProvider get() {
    return newInstance(networkStatusProvider.get());
  }

  public static AndroidNetworkTypeProvider_Factory create(
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new AndroidNetworkTypeProvider_Factory(networkStatusProvider);
  }

  public static AndroidNetworkTypeProvider newInstance(
      NetworkStatusProvider networkStatusProvider) {
    return new AndroidNetworkTypeProvider(networkStatusProvider);
  }
}
