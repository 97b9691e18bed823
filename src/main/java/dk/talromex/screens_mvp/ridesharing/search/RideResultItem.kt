/*
 * The rows a ride search result list can show: date headers, ride hits, a create-alert prompt and
 * a loading-more footer. They form one closed set that the adapter and diff callback branch over.
 */
package dk.talromex.screens_mvp.ridesharing.search

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import java.time.LocalDate

/**
 * Jackson reads and writes each subtype's JsonTypeName value in a "type" property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class RideResultItem {
    @JsonTypeName("date")
    data class DateItem(
        val date: LocalDate
    ) : RideResultItem()
    @JsonTypeName("ride_search_result_hit")
    data class RideSearchResultHitItem(
        val rideSearchResultHit: RideSearchResultHit
    ) : RideResultItem()
    @JsonTypeName("create_ride_alert")
    data object CreateRideAlertItem : RideResultItem()
    @JsonTypeName("loading_more")
    data object LoadingMoreItem : RideResultItem()
}
