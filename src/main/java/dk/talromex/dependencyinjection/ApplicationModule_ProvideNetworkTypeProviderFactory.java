/*
 * Binds NetworkTypeProvider to AndroidNetworkTypeProvider. get draws the Android implementation
 * from its provider, and ApplicationModule's shared instance returns the interface binding.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.backend.AndroidNetworkTypeProvider;
import dk.talromex.backend.NetworkTypeProvider;

public final class ApplicationModule_ProvideNetworkTypeProviderFactory implements Factory {
  /**
   * Held as a Provider, so the implementation is only requested when get runs.
   */
  private final Provider<AndroidNetworkTypeProvider> androidNetworkTypeProvider;

  public ApplicationModule_ProvideNetworkTypeProviderFactory(
      Provider<AndroidNetworkTypeProvider> androidNetworkTypeProvider) {
    this.androidNetworkTypeProvider = androidNetworkTypeProvider;
  }

  @Override
  public NetworkTypeProvider get() {
    return provideNetworkTypeProvider(androidNetworkTypeProvider.get());
  }

  public static ApplicationModule_ProvideNetworkTypeProviderFactory create(
      Provider<AndroidNetworkTypeProvider> androidNetworkTypeProvider) {
    return new ApplicationModule_ProvideNetworkTypeProviderFactory(androidNetworkTypeProvider);
  }

  /**
   * Static entry for callers that already hold the implementation; a null result throws
   * NullPointerException.
   */
  public static NetworkTypeProvider provideNetworkTypeProvider(
      AndroidNetworkTypeProvider androidNetworkTypeProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNetworkTypeProvider(androidNetworkTypeProvider));
  }
}
