/*
 * Models actions as a sealed, serializable hierarchy, so kotlinx.serialization chooses the
 * subclass by each @SerialName discriminator; every action carries optional tracking.
 */
package dk.talromex.backend.model.domain.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {
    val tracking: Tracking?

    @Serializable
    @SerialName("bottom_sheet")
    data class BottomSheet(
        val title: String,
        val paragraphs: List<Paragraph>,
        override val tracking: Tracking?,
    ) : Action {
        @Serializable
        data class Paragraph(val body: String, val header: String?)
    }

    /**
     * Carries a display-ready formatted number alongside the raw number.
     */
    @Serializable
    @SerialName("call")
    data class Call(
        @SerialName("formatted_number") val formattedNumber: String,
        val number: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The after action may be any Action, including another ChangePhoneNumber, so payloads can
     * nest recursively; null ends the chain.
     */
    @Serializable
    @SerialName("change_phone_number")
    data class ChangePhoneNumber(
        @SerialName("after_action") val afterAction: Action?,
        override val tracking: Tracking?,
    ) : Action

}
