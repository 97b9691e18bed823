/*
 * Permission-result callback that ignores which permissions were granted and only records that a
 * location request has been made.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState

internal class RentalBookingActivityMapSectionViewLocationPermissionsStateClosure1x1x1(
    private val locationPermissionsRequestAlreadyTried: MutableState<Boolean>,
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(it: Map<String, Boolean>) {
        locationPermissionsRequestAlreadyTried.value = true
    }
}
