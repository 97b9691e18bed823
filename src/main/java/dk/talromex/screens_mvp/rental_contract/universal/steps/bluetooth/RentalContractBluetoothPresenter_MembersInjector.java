/*
 * Injects the only member this injector sets on an existing RentalContractBluetoothPresenter, its
 * backend client, by delegating to ScreenPresenter's member injector.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalContractBluetoothPresenter_MembersInjector implements MembersInjector<RentalContractBluetoothPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalContractBluetoothPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalContractBluetoothPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractBluetoothPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalContractBluetoothPresenter instance) {
    // Resolves the provider on every call, so each injected presenter receives the provider's
    // current value.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
