package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Used where an EditRidePresenter already exists. It sets only the backend client, the one member
 * not passed to the constructor.
 */
public final class EditRidePresenter_MembersInjector implements b_2<EditRidePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public EditRidePresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<EditRidePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new EditRidePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRidePresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
