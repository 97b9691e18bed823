package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

// Commits the device name once typing settles and cancels the running session expiration job
internal class KeylessBluetoothTestingViewModelCloudBoxxBleDeviceNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: KeylessBluetoothTestingViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs after the immediate handler has set the flag, so the flag alone makes this check
        // true even for an unchanged name.
        model.updateExistingContentsIfNeeded(
            { contents ->
                value != contents.cloudBoxxBleDeviceName || contents.userInputInProgress
            },
            { contents ->
                model.sessionExpirationJob?.cancel()
                model.sessionExpirationJob = null
                contents.copy(
                    cloudBoxxBleDeviceName = value,
                    userInputInProgress = false
                )
            }
        )
    }
}
