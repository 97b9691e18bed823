/*
 * Setter for the support phone blocker of manual extra costs contents. copy builds new contents
 * with only that field replaced and leaves the passed contents as they were; null clears the
 * blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractManualExtraCostsScreenContents_OpticsNullableSupportPhoneBlockerClosure2 : (RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) = contents.copy(supportPhoneBlocker = blocker)
}
