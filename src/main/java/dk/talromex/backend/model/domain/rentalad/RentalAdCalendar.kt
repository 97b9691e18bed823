package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import java.time.LocalDate
import java.time.ZoneId

/**
 * @property carName Model name for the car. Displayed in header.
 * @property screenSubtitle String to be presented as the screen subtitle to show currency and timezone. eg. DKK, Europe/Copenhagen
 * @property timeZone The time zone of the calendar (eg. Europe/Copenhagen)
 * @property periods Calendar periods with details of current bookings and blockers
 * @property dateInfoMap Price and style information per date
 * @property calendarPeriod Min and max dates that the calendar should display.
 */
@Serializable
data class RentalAdCalendar(
    @SerialName("calendar_horizon")
    val calendarHorizon: CalendarHorizon?,
    @SerialName("period")
    val calendarPeriod: CalendarPeriod,
    @SerialName("car_name")
    val carName: String,
    @SerialName("dates")
    val dateInfoMap: Map<@Serializable(with = BackendDateSerializer::class) LocalDate, DateInfo>?,
    val periods: List<Period>,
    @SerialName("screen_subtitle")
    val screenSubtitle: String?,
    @SerialName("time_zone_id")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId,
) {
    /**
     * A period of time inside/outside calendar.
     *
     * @property from The first date inclusive for the period.
     * @property to The last date inclusive for the period.
     * @property details Details about the period.
     */
    @Serializable
    data class Period(
        val details: Details?,
        @Serializable(with = BackendDateTimeSerializer::class)
        val from: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        val to: BackendDateTime,
    ) {
        @Serializable
        sealed interface Details {
            /**
             * Getaround provided blockers.
             * These are static information pages about a car which is busy in some time.
             */
            @Serializable
            @SerialName("getaround-blocker")
            data class GetAroundBlockerDetails(
                val explainer: String?,
                val heading: String,
                val id: Long,
                @SerialName("trailing_image")
                val trailingImage: TrailingImage,
                @Serializable(with = UrlSerializer::class)
                val url: Url?,
            ) : Details {
                /**
                 * Non-null in the blocker, so a blocker payload without a trailing image fails to
                 * decode.
                 */
                @Serializable
                data class TrailingImage(
                    val size: Size,
                    @Serializable(with = UrlSerializer::class)
                    val url: Url,
                ) {
                    /**
                     * Pixel dimensions are taken as sent; no range is enforced here, so zero or
                     * negative values pass through.
                     */
                    @Serializable
                    data class Size(
                        val height: Int,
                        val width: Int,
                    )
                }
            }

            /**
             * Car occupancy from the host include borrowing/renting.
             */
            @Serializable
            @SerialName("car-occupancy")
            data class CarOccupancyDetails(
                @SerialName("blocker_name")
                val blockerName: String?,
                val id: Long,
                val recurring: Recurring?,
            ) : Details {
                /**
                 * A recurring occupancy; a null until leaves the repetition without an end date in
                 * this model.
                 */
                @Serializable
                data class Recurring(
                    val id: String,
                    val periodicity: RentalAdCalendarOccupancyPeriodicity,
                    @Serializable(with = BackendDateSerializer::class)
                    val until: LocalDate?,
                )
            }

            /**
             * Renter making a request on your car.
             *
             * @property renterName Name of the renter
             * @property renterId Unique ID of the renter (for linking to chat channel)
             * @property renterAvatar Avatar of the Renter (for showing in chat channel)
             * @property rentalId Rental ID of the renter. This is used to link to the rental.
             */
            @Serializable
            @SerialName("rental")
            data class RentalDetails(
                @SerialName("read_only")
                val readOnly: Boolean,
                @SerialName("rental_id")
                val rentalId: Long,
                @SerialName("renter_avatar")
                @Serializable(with = UrlSerializer::class)
                val renterAvatar: Url,
                @SerialName("renter_id")
                val renterId: Long,
                @SerialName("renter_name")
                val renterName: String,
                @SerialName("stream_id")
                val streamId: Long,
            ) : Details
        }
    }

    /**
     * The dateInfo describes the style and value a given day.
     *
     * @property style The style given to a day.
     * @property amount The amount which is displayed for this day.
     * @property currency The currency for the given amount.
     */
    @Serializable
    data class DateInfo(
        val amount: String,
        val currency: String,
        val style: Style,
    ) {
        /**
         * Decoding fails on any style string other than the two serial names below, so a new
         * backend style needs a new constant here first.
         */
        @Serializable
        enum class Style {
            /**
             * The serial name, not the constant name, must match the wire value, so renaming the
             * constant is safe but changing this string is not.
             */
            @SerialName("emphasized")
            EMPHASIZED,

            /**
             * Same rule as above: only the lowercase wire value "normal" maps here.
             */
            @SerialName("normal")
            NORMAL,
        }
    }

    /**
     * The calendar period describes the maximum period of time you can choose.
     *
     * @property from The first date which the renter can choose in a calendar.
     * @property to The last date which the renter can choose in a calendar.
     */
    @Serializable
    data class CalendarPeriod(
        @Serializable(with = BackendDateTimeSerializer::class)
        val from: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        val to: BackendDateTime,
    )

    /**
     * If a rental ad has a calendar horizon,
     * it should affect how the calendar is displayed in the client-facing app.
     * @property months How many months into the future you can see the calendar
     * @property from Which month you can see from
     */
    @Serializable
    data class CalendarHorizon(
        @Serializable(with = BackendDateTimeSerializer::class)
        val from: BackendDateTime,
        val months: Long,
    )
}
