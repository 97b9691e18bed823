package dk.talromex.screens.rental.booking

import com.google.accompanist.permissions.MultiplePermissionsState as a_2
import f5.l_2

internal class RentalBookingActivityMapSectionViewAnyLocationPermissionGrantedClosure1x2x1(
    private val locationPermissionsState: a_2,
) : () -> Boolean {

    /**
     * Any one matching permission is enough; an empty permission list yields false.
     */
    override fun invoke(): Boolean =
        locationPermissionsState.a().any { l_2.j(it.a()) }
}
