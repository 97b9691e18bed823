/*
 * Sets the backend client on an existing KeylessBluetoothTestingPresenter, the only member this
 * presenter receives after construction, by delegating to ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessBluetoothTestingPresenter_MembersInjector implements MembersInjector<KeylessBluetoothTestingPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessBluetoothTestingPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<KeylessBluetoothTestingPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingPresenter instance) {
    // The provider is read on every call, so two injected presenters may share one client or get
    // two distinct ones, depending on how BackendClient is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
