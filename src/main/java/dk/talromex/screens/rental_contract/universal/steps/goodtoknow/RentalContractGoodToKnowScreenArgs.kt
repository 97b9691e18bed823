/*
 * Carries the two values a good-to-know step needs, the contract phase and the rental id, and is
 * serializable through kotlinx.serialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractGoodToKnowScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs
