/*
 * Returns a copy of the contents with locationSettingsOk replaced by the captured value; the
 * closure without the 2 suffix compares these two values.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnLocationSettingsCheckedClosure2(
    private val locationSettingsOk: Boolean
) : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        oldContents.copy(locationSettingsOk = locationSettingsOk)
}
