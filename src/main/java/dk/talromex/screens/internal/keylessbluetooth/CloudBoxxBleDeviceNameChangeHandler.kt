/*
 * Passes each edited device name straight to the view model, as a one-argument callback taking the
 * new text.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleDeviceNameChangeHandler(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : (String) -> Unit {
    override fun invoke(deviceName: String) {
        viewModel.onDeviceNameChanged(deviceName)
    }
}
