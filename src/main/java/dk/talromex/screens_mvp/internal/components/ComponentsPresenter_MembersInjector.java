/*
 * Sets only the backend client on an existing ComponentsPresenter; its navigation controller is a
 * constructor argument supplied by ComponentsPresenter_Factory, so nothing here touches it.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ComponentsPresenter_MembersInjector implements MembersInjector<ComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * The provider is read on every call and the write is delegated to
   * ScreenPresenter_MembersInjector.
   */
  @Override
  public void injectMembers(ComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
