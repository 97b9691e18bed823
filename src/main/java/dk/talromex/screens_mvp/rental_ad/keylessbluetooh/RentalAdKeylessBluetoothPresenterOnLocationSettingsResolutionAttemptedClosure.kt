/*
 * A stateless singleton predicate that answers with the contents' current
 * locationSettingsResolutionPending flag.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal object RentalAdKeylessBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure : (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): Boolean =
        oldContents.locationSettingsResolutionPending
}
