/*
 * Models the rows of a ride results list as a sealed hierarchy for Jackson: each subtype is
 * written with a "type" property holding its name, which picks the subtype again when read back.
 */
package dk.talromex.screens.ridesharing.search

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import java.time.LocalDate

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RideResultItem {

    @JsonTypeName("date")
    data class DateItem(val date: LocalDate): RideResultItem()
    @JsonTypeName("ride_search_result_hit")
    data class RideSearchResultHitItem(val rideSearchResultHit: RideSearchResultHit) : RideResultItem()
    @JsonTypeName("create_ride_alert")
    data object CreateRideAlertItem: RideResultItem()
}
