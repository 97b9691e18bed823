/*
 * Waits until the CloudBoxx connection details stop being valid, then puts the view model into a
 * failed state with the default error contents.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Job that moves the screen to the failed state once the connection has expired.
 *
 * @param [cloudBoxxConnectionDetails] The connection details.
 */
internal class RentalAdKeylessBluetoothViewModelInitiateConnectionExpirationJobClosure1x1(
    private val cloudBoxxConnectionDetails: RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
    private val model: RentalAdKeylessBluetoothViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentDateTime = BackendDateTime.now()
        // The wait is validUntil minus now in milliseconds; for example, now 10:00:00 and
        // validUntil 10:05:00 gives 300000 ms.
        val dateTimeDiff = ChronoUnit.MILLIS.between(currentDateTime.toInstant(), cloudBoxxConnectionDetails.validUntil.toInstant())
        // If validUntil has already passed, the difference is zero or negative and delay returns
        // at once, so the screen fails immediately.
        delay(dateTimeDiff)
        model.updateState(
            ScreenState.Failed(
                ScreenState.Failed.ErrorContents.default
            )
        )
    }
}
