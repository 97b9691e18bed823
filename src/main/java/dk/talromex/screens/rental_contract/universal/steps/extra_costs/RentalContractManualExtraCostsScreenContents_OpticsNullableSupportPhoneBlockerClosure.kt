/*
 * Getter for the support phone blocker of manual extra costs contents, as a function object; it
 * returns null when no blocker is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractManualExtraCostsScreenContents_OpticsNullableSupportPhoneBlockerClosure : (RentalContractManualExtraCostsScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    override fun invoke(data: RentalContractManualExtraCostsScreenContents) = data.supportPhoneBlocker
}
