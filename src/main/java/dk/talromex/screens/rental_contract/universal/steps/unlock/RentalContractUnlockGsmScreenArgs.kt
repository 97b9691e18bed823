/*
 * Serializable arguments for opening the GSM unlock step, which name the rental by its id together
 * with the contract phase.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractUnlockGsmScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
