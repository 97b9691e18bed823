/*
 * Holds ride search criteria bound to snake_case JSON keys. Every criterion is nullable, so a
 * query may give any subset of origin, destination and earliest departure.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RideSearchQuery(
    @param:JsonProperty("origin_waypoint") @get:JsonProperty("origin_waypoint")
    val originWaypoint: GeocodedWaypoint?,
    @param:JsonProperty("destination_waypoint") @get:JsonProperty("destination_waypoint")
    val destinationWaypoint: GeocodedWaypoint?,
    @param:JsonProperty("min_departure_date_time") @get:JsonProperty("min_departure_date_time")
    val minDepartureDateTime: BackendDateTime?
) {
    companion object {
        /**
         * All three fields are null here. Since this is a data class, any query with all fields
         * null is equal to this one.
         */
        val EMPTY_RIDE_SEARCH_QUERY = RideSearchQuery(
            originWaypoint = null,
            destinationWaypoint = null,
            minDepartureDateTime = null
        )
    }
}
