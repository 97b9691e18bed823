/*
 * Returns true only when the captured locationSettingsOk differs from the flag already held in the
 * given contents.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnLocationSettingsCheckedClosure(
    private val locationSettingsOk: Boolean
) : (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): Boolean =
        locationSettingsOk != oldContents.locationSettingsOk
}
