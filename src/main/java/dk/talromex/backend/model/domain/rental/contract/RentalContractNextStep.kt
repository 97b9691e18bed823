/*
 * Wraps one RentalContractStep so that it serializes as an object under the key next_step.
 */
package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractNextStep(
    @SerialName("next_step") val nextStep: RentalContractStep
)
