package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on an existing EditRoutePresenter. Constructor dependencies come from
 * EditRoutePresenter_Factory instead.
 */
public final class EditRoutePresenter_MembersInjector implements b_2<EditRoutePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public EditRoutePresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<EditRoutePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new EditRoutePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRoutePresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
