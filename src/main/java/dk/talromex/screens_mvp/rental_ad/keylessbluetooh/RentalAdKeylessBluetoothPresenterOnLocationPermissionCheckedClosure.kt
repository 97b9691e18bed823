/*
 * Reports whether a location permission result differs from the flag in the current contents,
 * returning true only when the two booleans disagree.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnLocationPermissionCheckedClosure(
    private val locationPermissionGranted: Boolean,
): (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): Boolean {
        return locationPermissionGranted != currentContents.locationPermissionGranted
    }
}
