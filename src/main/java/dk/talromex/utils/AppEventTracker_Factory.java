/*
 * Produces AppEventTracker instances, each built from a BackendClient resolved through the stored
 * provider on every get().
 */
package dk.talromex.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;

public final class AppEventTracker_Factory implements Factory<AppEventTracker> {
  private final Provider<BackendClient> backendClientProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private AppEventTracker_Factory(Provider<BackendClient> backendClientProvider) {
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
   * Direct construction, bypassing the provider, for callers that already hold a BackendClient.
   */
  public static AppEventTracker newInstance(BackendClient backendClient) {
    return new AppEventTracker(backendClient);
  }
}
