/*
 * Hook that the activity component implements to inject members into
 * RentalContractBluetoothActivity.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

public interface RentalContractBluetoothActivity_GeneratedInjector {
  void injectRentalContractBluetoothActivity(RentalContractBluetoothActivity rentalContractBluetoothActivity);
}
