package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdListing

/**
 * Represents the information needed to display a single rental ad listing on the map.
 *
 * @property rentalAdListing The rental ad listing that the marker represents.
 * @property selected Whether or not the marker is currently selected.
 */
data class RentalAdListingMapMarkerInfo(
    val rentalAdListing: RentalAdListing,
    val selected: Boolean,
) : MapMarkerInfo() {
    /**
     * Built once when the marker is constructed from the listing's latitude and longitude, so a
     * copy with a changed listing gets fresh coordinates, but the value is not part of equality.
     */
    override val coordinates: Coordinates = Coordinates(
        latitude = rentalAdListing.latitude,
        longitude = rentalAdListing.longitude,
    )
}
