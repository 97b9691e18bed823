/*
 * Applies a retrieved CloudBoxx BLE session to the testing screen. The contents are copied with
 * the session, the BLE manager is configured, an expiration watcher is started and the new state
 * is published, in that order.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.launch

private suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleRetrieveTokenButtonClickedContents(session: CloudBoxxBleSession, contents: ScreenState.ScreenStateWithContents<KeylessBluetoothTestingScreenContents>) {
    contents.contents.copy(
        cloudBoxxBleSession = session
    )
        .also {
            // The device name comes from the copied contents, while the key and token come from
            // the session.
            cloudBoxxBleManager.configure(
                it.cloudBoxxBleDeviceName,
                session.sessionKey,
                session.token
            )
        }
        .also {
            // The job is stored on the view model, and it runs in viewModelScope, so it ends when
            // the view model is cleared.
            this.sessionExpirationJob = viewModelScope.launch(
                block = KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2x1x1(
                    session,
                    this@onCloudBoxxBleRetrieveTokenButtonClickedContents
                )
            )
        }
        .also {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(it)
            )
        }

    // The progress HUD stays visible until the updated state has been published.
    dismissProgressHUD()
}
