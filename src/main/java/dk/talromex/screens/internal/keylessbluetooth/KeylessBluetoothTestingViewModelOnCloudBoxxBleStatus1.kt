/*
 * Turns a received status1 byte array into a list and passes update, check and cleanup handlers to
 * updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.internal.keylessbluetooth

private suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleStatus1(status1: ByteArray) {
    status1.toList()
        .apply {
            // The update and check handlers read the same list through this@apply, while cleanup
            // only receives the view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    onCloudBoxxBleStatus1Update(
                        byteList = this@apply
                    )
                },
                onCheck = {
                    onCloudBoxxBleStatus1Check(
                        byteList = this@apply
                    )
                },
                onCleanup = { onCloudBoxxBleStatus1Cleanup(this@KeylessBluetoothTestingViewModel) }
            )
        }
}
