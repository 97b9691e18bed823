/*
 * Holds the kotlinx-serializable arguments for the completion step: the rental id and contract
 * phase required by RentalContractStepScreenArgs, plus which completion type to show.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractCompleteScreenArgs(
    override val rentalId: Long,
    override val rentalContractPhase: RentalContractPhase,
    val type: RentalContractCompleteType,
) : RentalContractStepScreenArgs
