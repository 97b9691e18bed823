/*
 * Builds NetworkStatusProvider objects for Dagger by passing the Context taken from the stored
 * provider to the constructor. No member injection step follows, so get returns the result of
 * newInstance unchanged, and each call creates a new object.
 */
package dk.talromex.provider;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class NetworkStatusProvider_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public NetworkStatusProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusProvider_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusProvider_Factory(contextProvider);
  }

  public static NetworkStatusProvider newInstance(Context context) {
    return new NetworkStatusProvider(context);
  }
}
