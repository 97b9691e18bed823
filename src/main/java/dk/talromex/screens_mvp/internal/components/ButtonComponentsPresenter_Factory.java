/*
 * Builds ButtonComponentsPresenter instances: get() constructs one through the no-argument
 * constructor, then sets its backend client through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ButtonComponentsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public ButtonComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Each call makes a new presenter and pulls the client from the provider; because the client is
   * set after construction, the presenter's constructor cannot use it yet.
   */
  @Override
  public ButtonComponentsPresenter get() {
    ButtonComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ButtonComponentsPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_Factory(backendClientProvider);
  }

  /**
   * Constructs only; a caller that uses this directly must set the backend client itself.
   */
  public static ButtonComponentsPresenter newInstance() {
    return new ButtonComponentsPresenter();
  }
}
