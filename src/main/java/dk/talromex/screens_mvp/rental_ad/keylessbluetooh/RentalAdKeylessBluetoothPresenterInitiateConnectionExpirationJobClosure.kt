/*
 * Suspends until the validUntil instant of the connection details has passed, then switches the
 * presenter to a Failed state with the default error contents. The wait is measured from the
 * backend's current time each time the closure runs.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RentalAdKeylessBluetoothPresenterInitiateConnectionExpirationJobClosure(
    private val cloudBoxxConnectionDetails: RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
    private val presenter: RentalAdKeylessBluetoothPresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // The remaining time is taken between two instants, so both times are compared on the same
        // timeline whatever their offsets.
        val now = BackendDateTime.now()
        val millisUntilValidityExpires = ChronoUnit.MILLIS.between(now.toInstant(),
            cloudBoxxConnectionDetails.validUntil.toInstant(),
        )
        // A validUntil already in the past gives zero or a negative value, and delay then returns
        // at once, so Failed is set immediately. For example, 30 seconds of remaining validity
        // gives 30000 ms. If the coroutine is cancelled while waiting, delay throws and the state
        // is left untouched.
        delay(millisUntilValidityExpires)
        presenter.state = ScreenState.Failed(
            ScreenState.Failed.ErrorContents.default
        )
    }
}
