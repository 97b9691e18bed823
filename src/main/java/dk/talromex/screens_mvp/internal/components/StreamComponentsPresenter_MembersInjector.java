package dk.talromex.screens_mvp.internal.components;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the BackendClient on an existing StreamComponentsPresenter that was not built by the
 * factory.
 */
public final class StreamComponentsPresenter_MembersInjector implements b_2<StreamComponentsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(StreamComponentsPresenter instance) {
    // Reads the provider on every call, so each injection assigns its current client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public StreamComponentsPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<StreamComponentsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new StreamComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
