/*
 * Exposes the view model's lock handler as a no-argument callback for the lock button.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class CloudBoxxBleLockClickHandler(private val viewModel: KeylessBluetoothTestingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onLockClicked()
    }
}
