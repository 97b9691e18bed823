/*
 * Acts on the result of a Bluetooth availability check. When Bluetooth is present, it asks the
 * view model for the access-request action; otherwise it shows a message and moves the screen to a
 * failed state.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.CoroutineScope

internal class KeylessBluetoothTestingViewModelOnBluetoothAvailabilityCheckedClosure(
    private val hasBluetooth: Boolean,
    private val model: KeylessBluetoothTestingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hasBluetooth is fixed when the object is built, and the scope argument is never used.
        if (hasBluetooth) {
            model.updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothAccessRequest)
        } else {
            // The message is shown before the state changes to Failed.
            model.showProgressHUD(ProgressHUDState.message("Bluetooth not available", true))
            model.updateState(
                ScreenState.Failed(
                    ScreenState.Failed.ErrorContents.default
                )
            )
        }
    }
}
