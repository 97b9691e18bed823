package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Injects only the backend client. The navigation controller is a constructor argument, supplied
 * by DuplicateRidePresenter_Factory instead.
 */
public final class DuplicateRidePresenter_MembersInjector implements b_2<DuplicateRidePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<DuplicateRidePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DuplicateRidePresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
