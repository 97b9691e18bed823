/*
 * Reply to the car charging update, with an optional warning and an optional next step, both
 * nullable and mapped to snake_case keys through SerialName.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractCarChargingResponse(
    val warning: Warning?,
    @SerialName("next_step")
    val nextStep: RentalContractStep?,
) {
    /**
     * Texts for a dialog with cancel and continue titles; all four are non-null with no defaults,
     * so decoding fails if any key is absent.
     */
    @Serializable
    data class Warning(
        val body: String,
        @SerialName("cancel_title")
        val cancelTitle: String,
        @SerialName("continue_title")
        val continueTitle: String,
        val title: String,
    )
}
