/*
 * Produces UriManager instances from a Context resolved through the provider on each get().
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class UriManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public UriManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriManager get() {
    // A new manager is built every time; the factory keeps no state beyond the provider.
    return newInstance(contextProvider.get());
  }

  public static UriManager_Factory create(Provider<Context> contextProvider) {
    return new UriManager_Factory(contextProvider);
  }

  /**
   * Constructs the manager directly from a Context the caller already has.
   */
  public static UriManager newInstance(Context context) {
    return new UriManager(context);
  }
}
