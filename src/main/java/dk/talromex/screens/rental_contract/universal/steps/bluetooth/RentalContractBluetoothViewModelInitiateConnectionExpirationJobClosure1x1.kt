/*
 * Suspends until the CloudBoxx connection details reach their validUntil time, then moves the view
 * model into a failed screen state with the default error contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.temporal.ChronoUnit

internal class RentalContractBluetoothViewModelInitiateConnectionExpirationJobClosure1x1(
    private val cloudBoxxConnectionDetails: RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is the millisecond gap from now to validUntil, so an expiry 90 seconds ahead
        // gives 90000 ms. An expiry already past gives zero or a negative value, which delay
        // treats as no wait.
        @Suppress("MaxLineLength")
        delay(timeMillis = ChronoUnit.MILLIS.between(BackendDateTime.now().toInstant(), cloudBoxxConnectionDetails.validUntil.toInstant()))

        // This runs only if the coroutine is not cancelled during the delay. The scope parameter
        // is not read.
        viewModel.updateState(
            ScreenState.Failed(
                errorContents = ScreenState.Failed.ErrorContents.default,
            ),
        )
    }
}
