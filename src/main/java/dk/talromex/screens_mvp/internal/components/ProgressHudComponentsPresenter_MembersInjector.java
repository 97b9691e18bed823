package dk.talromex.screens_mvp.internal.components;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the BackendClient on an existing ProgressHudComponentsPresenter that was not built by the
 * factory.
 */
public final class ProgressHudComponentsPresenter_MembersInjector implements b_2<ProgressHudComponentsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(ProgressHudComponentsPresenter instance) {
    // Reads the provider on every call, so each injection assigns whatever client it currently
    // supplies.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public ProgressHudComponentsPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<ProgressHudComponentsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new ProgressHudComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
