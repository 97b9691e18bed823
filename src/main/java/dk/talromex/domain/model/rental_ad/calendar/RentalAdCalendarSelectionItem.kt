/*
 * Models the four kinds of entry a user can select in a rental ad calendar as a sealed hierarchy
 * that kotlinx.serialization can encode polymorphically. Each subclass's SerialName is written as
 * the discriminator value when encoding, and it picks the subclass when decoding. Dates, time
 * zones and URLs go through the custom serializers named on each property.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import java.time.LocalDate
import java.time.ZoneId

/**
 * Because the class is sealed, a `when` over an item is exhaustive only if it handles Occupancy,
 * Rental, CalendarHorizon and GetAroundBlocker.
 */
@Serializable
sealed class RentalAdCalendarSelectionItem {

    /**
     * recurring and blockerName are nullable but have no defaults, so by default the encoded form
     * must still contain both keys, even with null values.
     */
    @Serializable
    @SerialName("occupancy")
    data class Occupancy(
        val occupancyId: Long,
        val period: BackendDateTimeInterval,
        val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring?,
        val blockerName: String?,
        @Serializable(with = BackendDateSerializer::class)
        val selectedDate: LocalDate,
        @Serializable(with = TimeZoneSerializer::class)
        val timeZone: ZoneId
    ) : RentalAdCalendarSelectionItem()

    /**
     * Unlike GetAroundBlocker.url, renterAvatar is non-null, so decoding needs a URL that
     * UrlSerializer accepts.
     */
    @Serializable
    @SerialName("rental")
    data class Rental(
        val period: BackendDateTimeInterval,
        val readOnly: Boolean,
        val rentalId: Long,
        @Serializable(with = UrlSerializer::class)
        val renterAvatar: Url,
        val renterName: String,
        @Serializable(with = TimeZoneSerializer::class)
        val timeZone: ZoneId
    ) : RentalAdCalendarSelectionItem()

    /**
     * It carries no period, date or time zone of its own, unlike the other three subclasses.
     */
    @Serializable
    @SerialName("calendar_horizon")
    data class CalendarHorizon(val calendarHorizon: RentalAdCalendar.CalendarHorizon) : RentalAdCalendarSelectionItem()

    /**
     * trailingImage is required, while explainer and url may be null.
     */
    @Serializable
    @SerialName("get_around_blocker")
    data class GetAroundBlocker(
        val explainer: String?,
        val heading: String,
        val id: Long,
        val period: BackendDateTimeInterval,
        @Serializable(with = BackendDateSerializer::class)
        val selectedDate: LocalDate,
        @Serializable(with = TimeZoneSerializer::class)
        val timeZone: ZoneId,
        val trailingImage: RentalAdCalendar.Period.Details.GetAroundBlockerDetails.TrailingImage,
        @Serializable(with = UrlSerializer::class)
        val url: Url?
    ) : RentalAdCalendarSelectionItem()
}
