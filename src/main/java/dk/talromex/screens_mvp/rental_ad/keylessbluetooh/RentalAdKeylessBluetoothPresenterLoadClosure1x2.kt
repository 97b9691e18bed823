/*
 * On a successful load, builds the initial keyless-Bluetooth screen contents from the fetched data
 * and publishes them as an Updated state. It then starts the connection expiration job and asks
 * the view to check system requirements. The starting contents mark Bluetooth as available and
 * location permission as granted. Bluetooth enabled, Bluetooth permissions and location settings
 * start as false, a location-settings resolution is marked pending, and there are no status bytes
 * yet.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalAdKeylessBluetoothPresenterLoadClosure1x2(
    private val presenter: RentalAdKeylessBluetoothPresenter,
) : suspend (RentalAdKeylessBluetooth) -> Unit {
    /**
     * The state is replaced outright rather than derived from the previous one, so any earlier
     * contents are discarded on every successful load.
     */
    override suspend fun invoke(
        rentalAdKeylessBluetooth: RentalAdKeylessBluetooth,
    ) {
        //Initial screen contents:
        val initialContents = RentalAdKeylessBluetoothScreenContents(
            rentalAdKeylessBluetooth = rentalAdKeylessBluetooth,
            bluetoothAvailable = true,
            bluetoothEnabled = false,
            bluetoothPermissionsGranted = false,
            locationPermissionGranted = true,
            locationSettingsOk = false,
            locationSettingsResolutionPending = true,
            cloudBoxxBleStatus1ByteList = null,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
        )
        //Show screen contents:
        presenter.state = ScreenState.ScreenStateWithContents.Updated(
            contents = initialContents,
        )
        //Set expiration job for if/when the connection details expire:
        presenter.initiateConnectionExpirationJob()
        // With no view attached, the requirement check is skipped, but the state and expiration
        // job set above stay in place.
        presenter.view?.checkSystemRequirements()
    }
}
