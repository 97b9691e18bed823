/*
 * Builds ViewComponentsPresenter instances for Dagger. get creates a presenter through the
 * no-argument constructor, then sets its BackendClient through ScreenPresenter_MembersInjector,
 * calling the provider on each get. create wraps a provider in a factory, and newInstance returns
 * a presenter with no injection.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ViewComponentsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public ViewComponentsPresenter get() {
    // Construction comes first, so backendClient is unset while the constructor runs.
    ViewComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public ViewComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static ViewComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new ViewComponentsPresenter_Factory(backendClientProvider);
  }

  public static ViewComponentsPresenter newInstance() {
    return new ViewComponentsPresenter();
  }
}
