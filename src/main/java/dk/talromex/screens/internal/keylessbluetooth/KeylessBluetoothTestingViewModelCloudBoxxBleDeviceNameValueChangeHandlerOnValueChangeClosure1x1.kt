package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

// Stores the typed device name right away and marks user input as in progress
internal class KeylessBluetoothTestingViewModelCloudBoxxBleDeviceNameValueChangeHandlerOnValueChangeClosure1x1(
    private val model: KeylessBluetoothTestingViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check skips the update only when the name already matches and input is already
        // flagged, so repeated keystrokes with the same text cause no extra copy.
        model.updateExistingContentsIfNeeded(
            { contents ->
                value != contents.cloudBoxxBleDeviceName || contents.userInputInProgress.not()
            },
            { contents ->
                contents.copy(
                    cloudBoxxBleDeviceName = value,
                    userInputInProgress = true
                )
            }
        )
    }
}
