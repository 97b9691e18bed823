/*
 * Holds a serializable snapshot of a rental contract's Bluetooth step: an optional pending action,
 * optional bottom sheet content, command progress, an optional byte list, the step's backend
 * model, two dialog flags and an optional support blocker. Action and BottomSheetContent are
 * sealed hierarchies, so kotlinx.serialization encodes and decodes their subtypes polymorphically
 * by their SerialName values. Menu actions come from the contained RentalContractBluetooth.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractBluetoothScreenContents(
    val action: Action?,
    val bottomSheetContent: BottomSheetContent?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val rentalContractBluetooth: RentalContractBluetooth,
    val showBluetoothCommandErrorDialog: Boolean,
    val showConfirmCarIsLockedDialog: Boolean,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {

    /**
     * Each SerialName below is the type discriminator written into encoded data, so renaming one
     * stops previously encoded values of that subtype from decoding.
     */
    @Serializable
    sealed interface Action {
        @Serializable
        @SerialName("bluetooth_availability_check")
        data object BluetoothAvailabilityCheck : Action

        @Serializable
        @SerialName("cloud_boxx_ble_connect")
        data object CloudBoxxBleConnect : Action

        @Serializable
        @SerialName("bluetooth_access_request")
        data object BluetoothAccessRequest : Action

        @Serializable
        @SerialName("location_access_request")
        data object LocationAccessRequest : Action

        @Serializable
        @SerialName("bluetooth_le_scan")
        data class BluetoothLeScan(
            val cloudBoxxBleDeviceName: String
        ) : Action

        @Serializable
        @SerialName("bluetooth_cancel_everything")
        data object BluetoothCancelEverything : Action

        /**
         * The wrapped CloudBoxxBleCommand must itself be serializable for the plugin to generate
         * this class's serializer.
         */
        @Serializable
        @SerialName("cloud_boxx_ble_send_command")
        data class CloudBoxxBleSendCommand(
            val cloudBoxxBleCommand: CloudBoxxBleCommand
        ) : Action
    }

    /**
     * This property has no backing field and reads rentalContractBluetooth on every access, so it
     * always matches that object's menuActions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractBluetooth.menuActions

    @Serializable
    sealed interface BottomSheetContent {
        /**
         * Its only subtype is ParagraphItems, which pairs a title with a list of paragraphs, so a
         * new kind of sheet content needs its own serializable subtype and SerialName.
         */
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            val title: String
        ) : BottomSheetContent
    }
}
