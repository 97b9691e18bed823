/*
 * Suspending job that waits until the CloudBoxx connection details' validUntil time and then sets
 * the presenter's state to failed with default error contents. If the coroutine is cancelled while
 * waiting, the state is left untouched.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState

import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RentalContractBluetoothPresenterInitiateConnectionExpirationJobClosure(
    private val cloudBoxxConnectionDetails: RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
    private val presenter: RentalContractBluetoothPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now: BackendDateTime = BackendDateTime.now()
        // Milliseconds from now until expiry. This is negative when validUntil already lies in the
        // past, e.g. 500 ms ago gives -500, and delay returns at once for non-positive values.
        val timeToWait = ChronoUnit.MILLIS.between(now.toInstant(), cloudBoxxConnectionDetails.validUntil.toInstant())
        // Wait until the connection details expire, then fail the screen
        delay(timeToWait)
        // Reached only when delay completes, since cancelling the scope throws from delay.
        presenter.state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
    }
}
