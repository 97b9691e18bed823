/*
 * Serializable state for the automatic extra costs step: the domain step data plus an optional
 * support phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractAutomaticExtraCostsScreenContents(
    val rentalContractAutomaticExtraCosts: RentalContractAutomaticExtraCosts,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {

    /**
     * Computed on each read, so it tracks the current step data, even after a lens copy.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractAutomaticExtraCosts.menuActions

    /**
     * Empty companion that the optics file extends with lenses.
     */
    companion object
}
