/*
 * Exposes the view model's disconnect handler as a no-argument callback for the disconnect button.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleDisconnectClickHandler(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDisconnectClicked()
    }
}
