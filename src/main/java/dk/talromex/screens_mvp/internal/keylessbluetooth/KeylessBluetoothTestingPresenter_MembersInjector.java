package dk.talromex.screens_mvp.internal.keylessbluetooth;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Does the same backendClient injection as the factory's get(), but for a presenter created
 * elsewhere.
 */
public final class KeylessBluetoothTestingPresenter_MembersInjector implements b_2<KeylessBluetoothTestingPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public KeylessBluetoothTestingPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<KeylessBluetoothTestingPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingPresenter instance) {
    // A new value is drawn on every call, replacing any backendClient set before.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
