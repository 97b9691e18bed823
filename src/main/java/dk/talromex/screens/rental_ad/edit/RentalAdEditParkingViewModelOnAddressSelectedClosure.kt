/*
 * Applies a geocoded waypoint picked by the user as the parking location. It first decides whether
 * the waypoint is precise enough to be valid. It then gives the view model two lambdas: a check
 * for whether the contents would change, and a transform that copies the waypoint into the
 * location value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditParkingViewModelOnAddressSelectedClosure(
    private val geocodedWaypoint: GeocodedWaypoint,
    private val viewModel: RentalAdEditParkingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only an exact address with a postal code is a valid parking location
        val newLocationIsValid =
            geocodedWaypoint.specificity == Specificity.ADDRESS && !geocodedWaypoint.postalCode.isBlank()

        viewModel.updateExistingContentsIfNeeded(
            { contents -> contents.run {
                // Only latitude, longitude, name and the validity flag count as a change. A
                // waypoint with the same point and name but another non-blank postal code or
                // street reports no change.
                geocodedWaypoint.coordinates.latitude != rentalAdEditParking.location.value.latitude ||
                    geocodedWaypoint.coordinates.longitude != rentalAdEditParking.location.value.longitude ||
                    geocodedWaypoint.name != rentalAdEditParking.location.value.name ||
                    locationIsValid != newLocationIsValid
            } },
            { contents -> contents.run {
                // The location value is rebuilt by position, so this order must match the
                // parameter order of its copy. The flag is stored even when false, so an invalid
                // address still replaces the old one.
                copy(
                    rentalAdEditParking = rentalAdEditParking.copy(
                        location =
                        rentalAdEditParking.location.copy(
                            value = rentalAdEditParking.location.value.copy(
                                geocodedWaypoint.city,
                                geocodedWaypoint.countryCode,
                                geocodedWaypoint.coordinates.latitude,
                                geocodedWaypoint.coordinates.longitude,
                                geocodedWaypoint.name,
                                geocodedWaypoint.postalCode,
                                geocodedWaypoint.street
                            )
                        )
                    ),
                    locationIsValid = newLocationIsValid
                )
            } }
        )
    }
}
