/*
 * Bundles the keyless Bluetooth rental screen's state into one immutable value: the ad, the
 * Bluetooth and location readiness flags, and the BLE command progress.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

/**
 * The status byte list is nullable, so a value can exist before any status bytes are known.
 */
data class RentalAdKeylessBluetoothScreenContents(
    val rentalAdKeylessBluetooth: RentalAdKeylessBluetooth,
    val bluetoothAvailable: Boolean,
    val bluetoothEnabled: Boolean,
    val bluetoothPermissionsGranted: Boolean,
    val locationPermissionGranted: Boolean,
    val locationSettingsOk: Boolean,
    val locationSettingsResolutionPending: Boolean,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress
)
