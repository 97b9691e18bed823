package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalContractBluetoothPresenterProceedIfCommandProgressSucceededClosure2 : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
    // Returns a copy with only cloudBoxxBleCommandProgress set to SUCCEEDED; no other field changes.
    return oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
  }
}
