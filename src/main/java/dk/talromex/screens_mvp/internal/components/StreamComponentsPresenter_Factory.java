/*
 * Builds StreamComponentsPresenter instances for Dagger. get creates a presenter through the
 * no-argument constructor, then sets its BackendClient through ScreenPresenter_MembersInjector,
 * calling the provider on each get. create wraps a provider in a factory, and newInstance returns
 * a presenter with no injection.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class StreamComponentsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public StreamComponentsPresenter get() {
    // Construction comes first, so backendClient is still unset while the constructor runs.
    StreamComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public StreamComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static StreamComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new StreamComponentsPresenter_Factory(backendClientProvider);
  }

  public static StreamComponentsPresenter newInstance() {
    return new StreamComponentsPresenter();
  }
}
