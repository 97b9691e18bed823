package dk.talromex.screens_mvp.internal.components;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the BackendClient on an existing ViewComponentsPresenter that was not built by the factory.
 */
public final class ViewComponentsPresenter_MembersInjector implements b_2<ViewComponentsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(ViewComponentsPresenter instance) {
    // Reads the provider on every call, so each injection assigns its current client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public ViewComponentsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<ViewComponentsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new ViewComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
