/*
 * Holds one immutable, serializable snapshot of a screen's state for a keyless rental ad,
 * including a command progress value and a flag for an error dialog. Two sealed interfaces give a
 * closed set of pending actions and bottom-sheet variants, each tagged with a fixed serial name.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null action or bottom sheet means none is present; the byte list is nullable too, while
 * progress and the ad are always required.
 */
@Serializable
data class RentalAdKeylessBluetoothScreenContents(
    val action: Action?,
    val bottomSheetContent: BottomSheetContent?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val rentalAdKeylessBluetooth: RentalAdKeylessBluetooth,
    val showBluetoothCommandErrorDialog: Boolean,
) : ScreenContents {

    /**
     * kotlinx.serialization writes each subtype's SerialName as its type discriminator, so
     * renaming a Kotlin class keeps the format but editing a SerialName breaks previously encoded
     * values.
     */
    @Serializable
    sealed interface Action {
        @Serializable
        @SerialName(value = "bluetooth_access_request")
        data object BluetoothAccessRequest : Action

        @Serializable
        @SerialName(value = "bluetooth_availability_check")
        data object BluetoothAvailabilityCheck : Action

        @Serializable
        @SerialName(value = "bluetooth_cancel_everything")
        data object BluetoothCancelEverything : Action

        /**
         * Only this action and the send-command action carry data; the others are singletons
         * compared by identity.
         */
        @Serializable
        @SerialName(value = "bluetooth_le_scan")
        data class BluetoothLeScan(val cloudBoxxBleDeviceName: String) : Action

        @Serializable
        @SerialName(value = "cloud_boxx_ble_connect")
        data object CloudBoxxBleConnect : Action

        @Serializable
        @SerialName(value = "cloud_boxx_ble_send_command")
        data class CloudBoxxBleSendCommand(val cloudBoxxBleCommand: CloudBoxxBleCommand) : Action

        @Serializable
        @SerialName(value = "location_access_request")
        data object LocationAccessRequest : Action
    }

    /**
     * ParagraphItems is currently the only variant, so any sheet encoded or decoded here carries
     * paragraphs and a title.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName(value = "paragraph_items")
        data class ParagraphItems(val paragraphs: List<Paragraph>, val title: String) : BottomSheetContent
    }
}
