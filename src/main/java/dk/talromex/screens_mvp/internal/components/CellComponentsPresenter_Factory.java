/*
 * Builds CellComponentsPresenter instances: get() constructs one with no arguments, then hands the
 * provider's backend client to ScreenPresenter_MembersInjector to set on it.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CellComponentsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public CellComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * A new presenter is made on every call, and the client arrives only after construction, so the
   * constructor cannot rely on it.
   */
  @Override
  public CellComponentsPresenter get() {
    CellComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static CellComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_Factory(backendClientProvider);
  }

  /**
   * Bare construction; the backend client stays unset unless the caller injects it.
   */
  public static CellComponentsPresenter newInstance() {
    return new CellComponentsPresenter();
  }
}
