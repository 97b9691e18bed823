/*
 * Handles successfully loaded bluetooth details by configuring the CloudBoxx manager, publishing
 * updated screen contents and then starting the connection expiration timer.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Load the bluetooth details.
 *
 * @param [bluetooth] The bluetooth details.
 */
internal class RentalAdKeylessBluetoothViewModelLoadClosure1x2(
    private val model: RentalAdKeylessBluetoothViewModel
) : suspend (RentalAdKeylessBluetooth) -> Unit {

    override suspend fun invoke(bluetooth: RentalAdKeylessBluetooth) {
        // The details must be the CloudBoxx subtype; any other subtype makes this cast throw.
        with(bluetooth.connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails) {
            model.cloudBoxxBleManager.configure(this.qnr, sessionKey, sessionToken)
        }

        // New contents start with a bluetooth availability check and pending command progress.
        val contents = RentalAdKeylessBluetoothScreenContents(
            RentalAdKeylessBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
            null,
            CloudBoxxBleCommandProgress.PENDING,
            null,
            bluetooth,
            false
        )

        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents
            )
        )

        // Started last, so the timer runs only once the manager is configured and the screen shows
        // the loaded details.
        model.initiateConnectionExpirationJob()
    }
}
