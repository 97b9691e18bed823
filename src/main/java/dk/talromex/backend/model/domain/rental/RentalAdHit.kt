@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.RentalAdHitSectionSerializer
import dk.talromex.backend.data.mappers.RentalAdHitSerializer
import io.ktor.http.Url
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rows.CellRow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * Decoding goes through the custom serializer rather than the generated polymorphic one, so the
 * choice between Result and Section is made in that serializer; the SerialName values on the
 * subtypes only hold if it reads them.
 */
@Serializable(RentalAdHitSerializer::class)
sealed interface RentalAdHit {

    /**
     * Non-null fields without defaults, such as handover_text, rating_row and pictures, must be
     * present in the payload or decoding fails; nullable ones still need a key unless the
     * serializer supplies it.
     */
    @SerialName("result")
    @Serializable
    data class Result(
        /** The average daily rate */
        @SerialName("average_daily_rate")
        val averageDailyRate: Float,

        /** The currency code */
        @SerialName("currency_code")
        val currencyCode: String,

        /** Optional details row */
        @SerialName("details_row")
        val detailsRow: CellRow.BodyItem.Row?,

        /** Should we downplay this */
        @SerialName("downplay")
        val downplay: Boolean?,

        /** Whether this car must be marked as "favorite" */
        @SerialName("favorite")
        val favorite: Boolean?,

        /** The handover text */
        @SerialName("handover_text")
        val handoverText: String,

        @SerialName("id")
        val id: Long,

        /** Whether this car supports instant booking or not */
        @SerialName("instant_booking")
        val instantBooking: Boolean,

        /** The instant booking text */
        @SerialName("instant_booking_text")
        val instantBookingText: String,

        /** Whether this car is keyless or not */
        @SerialName("keyless")
        val keyless: Boolean,

        @SerialName("lat")
        val latitude: Double,

        @SerialName("lon")
        val longitude: Double,

        @SerialName("model")
        val model: String,

        /** The reserved period */
        @SerialName("period")
        val period: Period?,

        @SerialName("pictures")
        val pictures: List<Url>,

        /** Rating for this car as a row. */
        @SerialName("rating_row")
        val ratingRow: CellRow.BodyItem.Row,

        /** Optional short period price */
        @SerialName("short_period_price")
        val shortPeriodPrice: Float?,

        /** Optional top feature */
        @SerialName("top_feature")
        val topFeature: String?,

        ) : RentalAdHit {

        /**
         * The reserved period.
         */
        @Serializable
        data class Period(
            /** The end date and time */
            @SerialName("end_date_time")
            @Serializable(BackendDateTimeSerializer::class)
            val endDateTime: BackendDateTime,

            /** The start date and time */
            @SerialName("start_date_time")
            @Serializable(BackendDateTimeSerializer::class)
            val startDateTime: BackendDateTime
        )

    }

    /** This ad hit is a Backend driven UI Section */
    @SerialName("section")
    @Serializable(RentalAdHitSectionSerializer::class)
    data class Section(val apiScreenSection: dk.talromex.backend.model.domain.sections.Section) : RentalAdHit

}
