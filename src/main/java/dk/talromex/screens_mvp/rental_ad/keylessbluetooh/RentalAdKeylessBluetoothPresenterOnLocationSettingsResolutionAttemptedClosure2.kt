/*
 * A stateless singleton that returns a copy of the contents with locationSettingsResolutionPending
 * cleared to false, whatever it held before.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal object RentalAdKeylessBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure2 : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        oldContents.copy(locationSettingsResolutionPending = false)
}
