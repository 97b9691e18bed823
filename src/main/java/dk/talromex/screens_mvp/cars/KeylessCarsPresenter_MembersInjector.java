package dk.talromex.screens_mvp.cars;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only the backend client inherited from the screen presenter; the navigation controller
 * arrives through the constructor instead.
 */
public final class KeylessCarsPresenter_MembersInjector implements b_2<KeylessCarsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public KeylessCarsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<KeylessCarsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new KeylessCarsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeylessCarsPresenter instance) {
    // Same call as the factory's get(), so both paths leave the presenter equally populated.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
