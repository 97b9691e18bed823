/*
 * Returns a copy of the screen contents with cloudBoxxBleCommandProgress set to SUCCEEDED.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Holds no state, so every call applies the same change and a second call leaves the contents
 * equal.
 */
internal object RentalAdKeylessBluetoothPresenterProceedIfCommandProgressSucceededClosure2 : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
}
