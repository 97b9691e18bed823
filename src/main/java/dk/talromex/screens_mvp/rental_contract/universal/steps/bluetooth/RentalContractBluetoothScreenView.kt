/*
 * Declares the actions a presenter can ask the Bluetooth step's screen to perform: checking system
 * requirements, scanning by device name, connecting, sending commands, disconnecting or
 * cancelling, and showing error or lock-confirmation dialogs.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand

interface RentalContractBluetoothScreenView :
    ScreenView<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents> {
    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String)
    fun checkSystemRequirements()
    fun cloudBoxxBleCancelEverything()
    fun cloudBoxxBleConnect()
    fun cloudBoxxBleDisconnect()
    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)
    fun showBluetoothCommandErrorDialog(carRegistrationNumber: String)
    fun showConfirmCarIsLockedDialog()
}
