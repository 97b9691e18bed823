package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The contract of one phase of a rental, as far as the app reads it: the step the contract is at.
 */
@Serializable
data class RentalContract(
    @SerialName("current_step") val currentStep: RentalContractStep
)
