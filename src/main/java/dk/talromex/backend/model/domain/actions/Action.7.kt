/*
 * A sealed family of serializable action payloads, where kotlinx.serialization tells the subtypes
 * apart by their SerialName discriminators and each subtype carries an optional tracking value.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalPeriod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {

    @Serializable
    @SerialName("rental_booking_reject")
    data class RentalBookingReject(
        val id: Long,
        val flow: Flow,
        val period: String,
        val username: String,
        override val tracking: Tracking?,
    ) : Action {
        /**
         * The Flow constants serialize as the lowercase names given, not as their Kotlin names.
         */
        @Serializable
        enum class Flow {
            @SerialName("calendar")
            Calendar,
            @SerialName("message")
            Message,
        }
    }

    @Serializable
    @SerialName("scroll_to_section")
    data class ScrollToSection(
        @SerialName("target_identifier")
        val targetIdentifier: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * period may be null, but place is required and is read from and written to the key location.
     */
    @Serializable
    @SerialName("search_select_period")
    data class SearchSelectPeriod(
        val period: RentalPeriod?,
        @SerialName("location")
        val place: Place,
        override val tracking: Tracking?,
    ) : Action

}
