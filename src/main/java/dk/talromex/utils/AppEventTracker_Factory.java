package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

/**
 * Each get() builds a new AppEventTracker; any sharing comes from how this factory is wrapped.
 */
public final class AppEventTracker_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public AppEventTracker_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public AppEventTracker get() {
    return newInstance(backendClientProvider.get());
  }

  public static AppEventTracker_Factory create(Provider<BackendClient> backendClientProvider) {
    return new AppEventTracker_Factory(backendClientProvider);
  }

  /**
   * Lets a caller pass a BackendClient directly, bypassing the provider.
   */
  public static AppEventTracker newInstance(BackendClient backendClient) {
    return new AppEventTracker(backendClient);
  }
}
