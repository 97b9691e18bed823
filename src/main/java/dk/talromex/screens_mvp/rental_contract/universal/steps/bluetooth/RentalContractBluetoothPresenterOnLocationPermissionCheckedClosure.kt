/*
 * Reports true only when the location permission result differs from the stored flag; equal
 * values, e.g. true and true, give false.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnLocationPermissionCheckedClosure(
    private val locationPermissionGranted: Boolean,
) : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
        return locationPermissionGranted != oldContents.locationPermissionGranted
    }
}
