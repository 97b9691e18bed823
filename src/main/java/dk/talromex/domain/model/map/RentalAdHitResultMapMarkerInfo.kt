/*
 * Wraps a rental ad search result as a map marker with a selection flag, building its coordinates
 * from the result's latitude and longitude.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit

data class RentalAdHitResultMapMarkerInfo(
    val rentalAdHitResult: RentalAdHit.Result,
    val selected: Boolean
) : MapMarkerInfo() {
    override val coordinates: Coordinates = Coordinates(rentalAdHitResult.latitude, rentalAdHitResult.longitude)
}
