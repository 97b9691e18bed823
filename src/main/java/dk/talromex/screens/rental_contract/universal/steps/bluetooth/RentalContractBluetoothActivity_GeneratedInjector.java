/*
 * Declares the call that injects RentalContractBluetoothActivity's dependencies into an activity
 * instance already created.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

public interface RentalContractBluetoothActivity_GeneratedInjector {
  void injectRentalContractBluetoothActivity(RentalContractBluetoothActivity rentalContractBluetoothActivity);
}
