/*
 * Declares what the keyless Bluetooth screen's view must do beyond ScreenView's args and contents:
 * check system requirements, scan by device name, connect, disconnect, cancel, send commands and
 * show errors.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand

interface RentalAdKeylessBluetoothScreenView : ScreenView<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents> {
    fun showBluetoothCommandErrorDialog()

    fun checkSystemRequirements()

    fun bluetoothLeScanStart(
        cloudBoxxBleDeviceName: String
    )

    fun cloudBoxxBleConnect()

    fun cloudBoxxBleDisconnect()

    fun cloudBoxxBleCancelEverything()

    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)
}
