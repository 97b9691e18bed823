/*
 * Returns a copy of the screen contents with locationPermissionGranted set to the value captured
 * at construction, keeping every other field as it was.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnLocationPermissionCheckedClosure2(
    private val locationPermissionGranted: Boolean
) : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(oldContents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        oldContents.copy(locationPermissionGranted = locationPermissionGranted)
}
