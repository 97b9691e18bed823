/*
 * Creates RideSearchFilterPresenter objects with a no-argument constructor and then sets the
 * backend client through the shared ScreenPresenter setter. create wraps the single provider, and
 * newInstance returns the bare object.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideSearchFilterPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideSearchFilterPresenter get() {
    RideSearchFilterPresenter instance = newInstance();
    // The backend client is the only dependency, and it is set after construction.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideSearchFilterPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_Factory(backendClientProvider);
  }

  /**
   * The result has no backend client until one is injected.
   */
  public static RideSearchFilterPresenter newInstance() {
    return new RideSearchFilterPresenter();
  }
}
