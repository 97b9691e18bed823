package dk.talromex.screens_mvp.ridesharing.search;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * The presenter takes no constructor arguments. The backend client is its only dependency and is
 * set after construction.
 */
public final class RideSearchFilterPresenter_Factory implements e_2 {
  private final a_2<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_Factory(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideSearchFilterPresenter get() {
    RideSearchFilterPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideSearchFilterPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_Factory(backendClientProvider);
  }

  /**
   * Leaves the backend client unset. Use get() for a usable instance.
   */
  public static RideSearchFilterPresenter newInstance() {
    return new RideSearchFilterPresenter();
  }
}
