/*
 * Defines the serializable shape of backend actions; so far the only one is selecting a rental
 * period. kotlinx.serialization encodes each Action subtype polymorphically and tags it with its
 * SerialName, so a payload tagged select_rental_period decodes into SelectRentalPeriod. Its nested
 * ReferenceType is tagged the same way, and its date-times pass through BackendDateTimeSerializer.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.datetime.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A sealed interface representing the possible actions.
 */
@Serializable
sealed interface Action {

    /**
     * An optional tracking data
     */
    val tracking: Tracking?

    // region select_rental_period

    /**
     * Action to select a rental period.
     *
     * [referenceType] identifies either a rental or a rental ad, each by its ID.
     *
     * [startDateTime] and [endDateTime] may be `null`.
     */
    @Serializable
    @SerialName("select_rental_period")
    data class SelectRentalPeriod(
        @SerialName(REQUEST_KEY_END_DATE_TIME)
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        @SerialName("reference_type")
        val referenceType: ReferenceType,
        @SerialName("selected_side")
        val selectedSide: Side?,
        @SerialName(REQUEST_KEY_START_DATE_TIME)
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action {

        /**
         * The entity this period belongs to.
         *
         * - [Rental] identifies a rental.
         * - [RentalAd] identifies a rental ad.
         */
        @Serializable
        sealed class ReferenceType {
            /**
             * Tagged rental in payloads; id is the rental's ID.
             */
            @Serializable
            @SerialName("rental")
            data class Rental(
                val id: Long,
            ) : ReferenceType()

            /**
             * Tagged rental_ad in payloads; id is the rental ad's ID, so both subtypes can carry
             * the same number without clashing.
             */
            @Serializable
            @SerialName("rental_ad")
            data class RentalAd(
                val id: Long,
            ) : ReferenceType()
        }

        // Public constants, so other code can use the two date-time serial names as request keys.
        // Changing them changes the wire format.
        companion object {
            const val REQUEST_KEY_START_DATE_TIME = "start_date_time"
            const val REQUEST_KEY_END_DATE_TIME = "end_date_time"
        }

        // Encoded by the lowercase serial names below, so renaming a Kotlin entry leaves payloads
        // unchanged.
        @Serializable
        enum class Side {
            @SerialName("end")
            End,

            /**
             * Declaration order doesn't affect encoding, because values are written by serial
             * name, not by ordinal.
             */
            @SerialName("start")
            Start,
        }
    }
}
