/*
 * Exposes the view model's unlock handler as a no-argument callback for the unlock button.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleUnlockClickHandler(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onUnlockClicked()
    }
}
