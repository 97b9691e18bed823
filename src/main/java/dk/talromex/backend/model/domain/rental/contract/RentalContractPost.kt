/*
 * Models the reply to a request to start a rental contract as one of two JSON shapes: a blocked
 * reply with a title and message, or a startable reply naming the next step and optionally a
 * warning with continue and close labels.
 */
package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("status")
sealed class RentalContractPost {
    @Serializable
    @SerialName("blocked")
    data class Blocked(
        val title: String,
        val message: String,
    ) : RentalContractPost()

    @Serializable
    @SerialName("startable")
    data class Startable(
        @SerialName("next_step") val nextStep: RentalContractStep,
        @SerialName("warning_alert") val warningAlert: WarningAlert?,
    ) : RentalContractPost() {
        @Serializable
        data class WarningAlert(
            @SerialName("continue_title") val continueTitle: String,
            @SerialName("close_title") val closeTitle: String,
            val title: String,
            val message: String,
        )
    }
}
