/*
 * Ignores the contents it receives and only shows the fixed CloudBoxx BLE initialized message on
 * the ProgressHUD, passing true as the second argument.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.composables.ProgressHUDState

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleInitializedClosure1x3 :
    suspend (KeylessBluetoothTestingScreenContents) -> Unit {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents) {
        ProgressHUDState.message("CloudBoxx BLE initialized successfully", true)
    }
}
