/*
 * Adapts the view model's connect handler into a no-argument callback for the connect button.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleConnectClickHandler(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onConnectClicked()
    }
}
