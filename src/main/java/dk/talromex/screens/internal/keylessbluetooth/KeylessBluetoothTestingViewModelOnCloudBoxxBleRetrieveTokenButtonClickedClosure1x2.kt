/*
 * Takes a retrieved session and, inside a snapshot that must hold contents, copies the contents
 * with the new session, configures the BLE manager with that session's key and token, starts a job
 * bound to the view model's scope, and then publishes the updated contents and dismisses the
 * progress HUD.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.launch

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2(
    private val viewModel: KeylessBluetoothTestingViewModel
) : suspend (CloudBoxxBleSession) -> Unit {

    override suspend fun invoke(session: CloudBoxxBleSession) {
        viewModel.withStateSnapshotRequireContents { contents ->
            val newContents = contents.contents.copy(
                cloudBoxxBleSession = session
            )

            // The device name comes from the copied contents, which keep the previous name because
            // only the session field changed.
            viewModel.cloudBoxxBleManager.configure(
                newContents.cloudBoxxBleDeviceName,
                session.sessionKey,
                session.token
            )

            // Tracks the lifetime of the retrieved session
            viewModel.sessionExpirationJob = viewModel.viewModelScope.launch(
                block = KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2x1x1(
                    session,
                    viewModel
                )
            )

            // The state is published only after the manager is configured and the job is launched.
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(newContents))
            viewModel.dismissProgressHUD()
        }
    }
}
