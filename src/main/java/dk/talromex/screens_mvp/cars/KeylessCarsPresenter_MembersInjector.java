/*
 * Sets the backend client on a KeylessCarsPresenter that has already been constructed. Every
 * injectMembers call pulls a new value from the provider and delegates the assignment to
 * ScreenPresenter_MembersInjector, mirroring what KeylessCarsPresenter_Factory does after
 * construction.
 */
package dk.talromex.screens_mvp.cars;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessCarsPresenter_MembersInjector implements MembersInjector<KeylessCarsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessCarsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<KeylessCarsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessCarsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeylessCarsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
