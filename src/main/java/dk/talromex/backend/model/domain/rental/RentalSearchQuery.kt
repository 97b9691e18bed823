/*
 * Holds rental search criteria, a place and a rental period, either of which may be null.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.model.domain.location.Place
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The period is serialized under the key rental_search_period, not rentalPeriod.
 */
@Serializable
data class RentalSearchQuery(
    val place: Place?,
    @SerialName("rental_search_period")
    val rentalPeriod: RentalPeriod?,
) {
    companion object {
        /**
         * Shared instance with both criteria null.
         */
        val EMPTY_RENTAL_SEARCH_QUERY = RentalSearchQuery(place = null, rentalPeriod = null)
    }
}
