/*
 * Runs in a coroutine, suspends until the given session's validUntil, then sets the view model
 * state to clearSession applied to a snapshot of the current state.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.temporal.ChronoUnit

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2x1x1(
    private val cloudBoxxBleSession: CloudBoxxBleSession,
    private val viewModel: KeylessBluetoothTestingViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Waits until the session expires, then clears it from the screen state.
    override suspend fun invoke(scope: CoroutineScope) {
        val now = BackendDateTime.now()
        // Milliseconds from now until expiry, so 90 s left gives 90000; a validUntil already in
        // the past gives a negative value, which delay treats as no wait, so the session is
        // cleared at once.
        val timeIntervalUntilSessionExpired = ChronoUnit.MILLIS.between(now.toInstant(), cloudBoxxBleSession.validUntil.toInstant())

        delay(timeIntervalUntilSessionExpired)
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(viewModel.clearSession(state))
        }
    }
}
