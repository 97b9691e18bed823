/*
 * Sets a non-null support phone blocker on screen contents by copying them.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractGoodToKnowScreenContents_OpticsSupportPhoneBlockerClosure2 : (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker) -> RentalContractGoodToKnowScreenContents {
    /**
     * Because the parameter is non-null, this path can only set a blocker and can never clear it.
     */
    override fun invoke(contents: RentalContractGoodToKnowScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker) = contents.copy(supportPhoneBlocker = value)
}
