/*
 * Contract for the actions the presenter asks the screen to perform: scan for a device by name,
 * check system requirements, connect, disconnect and send commands. It extends ScreenView, typed
 * with this screen's args and contents.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand

interface KeylessBluetoothTestingScreenView : ScreenView<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents> {
    /**
     * The name passed in is the device name (QNR) to scan for, such as cloudBoxxBleDeviceName from
     * the contents.
     */
    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String)

    fun checkSystemRequirements()

    fun cloudBoxxBleConnect()

    fun cloudBoxxBleDisconnect()

    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)
}
