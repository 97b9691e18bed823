/*
 * Holds, as one serializable value, the state of a Bluetooth Low Energy testing screen. That state
 * covers permission flags, device name and address, command progress, raw byte lists and dialog
 * and input flags, plus an optional Action. Action is a sealed set of requests, two of which carry
 * data: a device name to scan for and a command to send.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin generates this serializer, so every property type, including CloudBoxxBleCommand and
 * CloudBoxxBleSession, must itself be serializable or compilation fails.
 */
@Serializable
data class KeylessBluetoothTestingScreenContents(
    val action: Action?,
    val cloudBoxxBleCommand: CloudBoxxBleCommand?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress,
    val cloudBoxxBleDebugByteList: List<Byte>?,
    val cloudBoxxBleDeviceAddress: String?,
    val cloudBoxxBleDeviceName: String,
    val cloudBoxxBleReady: Boolean,
    val cloudBoxxBleSession: CloudBoxxBleSession?,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val hasBluetoothAccess: Boolean,
    val hasNeededLocationAccess: Boolean,
    val showBluetoothCommandErrorDialog: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents {

    /**
     * Sealed and serializable, Action is encoded polymorphically with each SerialName as the type
     * discriminator, so renaming one breaks decoding of earlier encoded values.
     */
    @Serializable
    sealed interface Action {
        /**
         * Data objects encode no fields; only the discriminator identifies them.
         */
        @Serializable
        @SerialName("bluetooth_availability_check")
        data object BluetoothAvailabilityCheck : Action

        @Serializable
        @SerialName("bluetooth_cancel_everything")
        data object BluetoothCancelEverything : Action

        @Serializable
        @SerialName("bluetooth_access_request")
        data object BluetoothAccessRequest : Action

        @Serializable
        @SerialName("location_access_request")
        data object LocationAccessRequest : Action

        @Serializable
        @SerialName("cloud_boxx_ble_connect")
        data object CloudBoxxBleConnect : Action

        /**
         * Carries its own device name, independent of the outer cloudBoxxBleDeviceName property.
         */
        @Serializable
        @SerialName("bluetooth_le_scan")
        data class BluetoothLeScan(
            val cloudBoxxBleDeviceName: String,
        ) : Action

        /**
         * The command here is non-null, unlike the outer nullable cloudBoxxBleCommand property.
         */
        @Serializable
        @SerialName("cloud_boxx_ble_send_command")
        data class CloudBoxxBleSendCommand(
            val cloudBoxxBleCommand: CloudBoxxBleCommand,
        ) : Action
    }
}
