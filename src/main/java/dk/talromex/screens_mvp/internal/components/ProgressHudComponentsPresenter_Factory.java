/*
 * Builds ProgressHudComponentsPresenter instances for Dagger. get creates a presenter through the
 * no-argument constructor and then sets its BackendClient through ScreenPresenter_MembersInjector,
 * calling the provider on each get. create wraps a provider in a factory, and newInstance returns
 * a presenter with no injection.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ProgressHudComponentsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public ProgressHudComponentsPresenter get() {
    // The constructor runs before backendClient is set, so the field is still unset inside it.
    ProgressHudComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public ProgressHudComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static ProgressHudComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new ProgressHudComponentsPresenter_Factory(backendClientProvider);
  }

  public static ProgressHudComponentsPresenter newInstance() {
    return new ProgressHudComponentsPresenter();
  }
}
