/*
 * Puts a freshly retrieved session into the screen contents, publishes them as an updated state
 * and dismisses the progress HUD. Before publishing, it launches a timer coroutine on the
 * presenter's scope and keeps it in sessionExpirationJob.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenState
import dk.talromex.view.dialogs.ProgressHUD
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KeylessBluetoothTestingPresenterOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2(
    private val presenter: KeylessBluetoothTestingPresenter,
) : suspend (CloudBoxxBleSession) -> Unit {
    override suspend fun invoke(session: CloudBoxxBleSession) {
        val contents: KeylessBluetoothTestingScreenContents =
            presenter.state.requireContents().copy(
                cloudBoxxBleSession = session,
            )

        // Clears the session from the state once it is no longer valid.
        presenter.sessionExpirationJob =
            presenter.presenterCoroutineScope.launch {
                // The wait runs until validUntil. For example, a session valid for 30 s more gives
                // 30000 ms.
                val millisUntilExpires: Long =
                    ChronoUnit.MILLIS.between(
                        BackendDateTime.now().toInstant(),
                        session.validUntil.toInstant(),
                    )

                // If validUntil has already passed, the difference is zero or negative, and delay
                // then returns at once.
                delay(millisUntilExpires)

                // This runs later and reads the state current at that time, so edits made after
                // this handler are kept.
                presenter.state = with(presenter) { presenter.state.clearSession() }
            }

        presenter.state =
            ScreenState.ScreenStateWithContents.Updated(
                contents,
            )

        presenter.view?.dismissProgressHUD(ProgressHUD.Result.None)
    }
}
