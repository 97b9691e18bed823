/*
 * Suspend action that ignores its coroutine scope, copies the debug bytes into a list and passes
 * two closures built from that one list to updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure(
    private val debug: ByteArray,
    private val viewModel: KeylessBluetoothTestingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = debug.toList()
        viewModel.updateExistingContentsIfNeeded(
            KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure1x1(list),
            KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure1x2(list),
        )
    }
}
