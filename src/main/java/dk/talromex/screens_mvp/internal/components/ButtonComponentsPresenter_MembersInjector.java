/*
 * Sets the backend client on a ButtonComponentsPresenter that already exists, which is the same
 * step ButtonComponentsPresenter_Factory.get() performs right after construction.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ButtonComponentsPresenter_MembersInjector implements MembersInjector<ButtonComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ButtonComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ButtonComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * The write goes through ScreenPresenter_MembersInjector rather than through a field of this
   * class; each call asks the provider again, so repeated calls can store different clients.
   */
  @Override
  public void injectMembers(ButtonComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
