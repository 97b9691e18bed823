/*
 * Holds the contract summary step's data: the summary and an optional support phone blocker,
 * serializable through kotlinx.serialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions.Help.SupportPhoneBlocker
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractContractSummaryScreenContents(
    val rentalContractContractSummary: RentalContractContractSummary,
    val supportPhoneBlocker: SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Has no backing field, so it is never serialized; each read returns the summary's current
     * menu actions.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractContractSummary.menuActions

    /**
     * The empty companion gives the optics extension properties a receiver to attach to.
     */
    companion object
}
