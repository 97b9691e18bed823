/*
 * Exposes the view model's token-retrieval handler as a no-argument callback for the
 * retrieve-token button.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleRetrieveTokenClickHandler(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetrieveTokenClicked()
    }
}
