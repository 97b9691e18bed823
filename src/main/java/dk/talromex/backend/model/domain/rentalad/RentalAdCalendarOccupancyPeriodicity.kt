/*
 * Lists the recurrence periods that Recurring accepts, encoded as the lowercase serial names
 * weekly, biweekly and monthly.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("detekt:PublicApiBreakingChange")
enum class RentalAdCalendarOccupancyPeriodicity {
    @SerialName("weekly")
    WEEKLY,

    @SerialName("biweekly")
    BIWEEKLY,

    @SerialName("monthly")
    MONTHLY,
}
