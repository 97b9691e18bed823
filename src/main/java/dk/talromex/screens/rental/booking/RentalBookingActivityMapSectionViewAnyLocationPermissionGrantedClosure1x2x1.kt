/*
 * Predicate that reports whether at least one tracked location permission is currently granted; an
 * empty permission list yields false, since any over no elements is false.
 */
package dk.talromex.screens.rental.booking

import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
internal class RentalBookingActivityMapSectionViewAnyLocationPermissionGrantedClosure1x2x1(
    private val locationPermissionsState: MultiplePermissionsState,
) : () -> Boolean {

    override fun invoke(): Boolean =
        locationPermissionsState.permissions.any { it.status.isGranted }
}
