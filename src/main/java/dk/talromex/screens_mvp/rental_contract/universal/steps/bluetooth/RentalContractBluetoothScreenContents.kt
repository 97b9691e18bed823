/*
 * Holds one immutable snapshot of the Bluetooth step's state: the contract step data, device and
 * permission readiness flags, a nullable list of raw status bytes and the progress of the current
 * command.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

data class RentalContractBluetoothScreenContents(
    val rentalContractBluetooth: RentalContractBluetooth,
    val bluetoothAvailable: Boolean,
    val bluetoothEnabled: Boolean,
    val bluetoothPermissionsGranted: Boolean,
    val locationPermissionGranted: Boolean,
    val locationSettingsOk: Boolean,
    val locationSettingsResolutionPending: Boolean,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress
)
