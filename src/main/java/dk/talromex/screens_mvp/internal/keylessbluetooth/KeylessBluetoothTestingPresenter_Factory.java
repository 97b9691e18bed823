/*
 * Builds KeylessBluetoothTestingPresenter instances for Dagger. newInstance calls the no-argument
 * constructor, and get then sets the backend client through ScreenPresenter_MembersInjector,
 * reading the provider on every call.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessBluetoothTestingPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessBluetoothTestingPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public KeylessBluetoothTestingPresenter get() {
    // The backend client is set after construction, so the presenter's constructor runs without
    // it.
    KeylessBluetoothTestingPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static KeylessBluetoothTestingPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter that has no backend client set yet.
   */
  public static KeylessBluetoothTestingPresenter newInstance() {
    return new KeylessBluetoothTestingPresenter();
  }
}
