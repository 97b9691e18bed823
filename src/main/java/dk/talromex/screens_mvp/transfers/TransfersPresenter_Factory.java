/*
 * Builds TransfersPresenter instances. Each get() calls the no-argument constructor, then sets the
 * backend client from its provider via ScreenPresenter_MembersInjector, so every call yields a new
 * presenter.
 */
package dk.talromex.screens_mvp.transfers;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class TransfersPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public TransfersPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public TransfersPresenter get() {
    TransfersPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static TransfersPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
    return new TransfersPresenter_Factory(backendClientProvider);
  }

  /**
   * Runs the constructor only; the backend client is supplied by get(), not here.
   */
  public static TransfersPresenter newInstance() {
    return new TransfersPresenter();
  }
}
