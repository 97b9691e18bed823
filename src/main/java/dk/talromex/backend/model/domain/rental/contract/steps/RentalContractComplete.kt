/*
 * Carries what the completed rental contract step shows: texts, one illustration and the step that
 * follows, all mapped by kotlinx.serialization.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractComplete(
    @SerialName("action_title")
    val actionTitle: String,
    val description: String,
    val illustration: Illustration,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    val title: String
) {
    /**
     * Each constant maps to a lowercase JSON string, and with default settings any other string
     * fails to decode.
     */
    @Serializable
    enum class Illustration {
        @SerialName("handover_key")
        HANDOVER_KEY,

        @SerialName("handover_phone")
        HANDOVER_PHONE,

        @SerialName("logo")
        LOGO,
    }
}
