/*
 * Pairs a rental ad calendar period with two JSON flags saying whether the occupancy extends
 * before or after it.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdOccupancy(
    @SerialName("rental_ad_calendar_period") val rentalAdCalendarPeriod: RentalAdCalendar.Period,
    @SerialName("extends_before") val extendsBefore: Boolean,
    @SerialName("extends_after") val extendsAfter: Boolean,
)
