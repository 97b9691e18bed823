/*
 * Serializable navigation arguments for the contract summary step. They supply the
 * rentalContractPhase and rentalId that RentalContractStepScreenArgs requires, plus extraPath and
 * rentalContractStep of their own.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractContractSummaryScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
