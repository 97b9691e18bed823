/*
 * Sets the backend client on a CellComponentsPresenter that already exists, which is the same step
 * CellComponentsPresenter_Factory.get() takes after constructing one.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CellComponentsPresenter_MembersInjector implements MembersInjector<CellComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CellComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<CellComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Delegates the write to ScreenPresenter_MembersInjector; the provider is queried again on every
   * call instead of being cached here.
   */
  @Override
  public void injectMembers(CellComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
