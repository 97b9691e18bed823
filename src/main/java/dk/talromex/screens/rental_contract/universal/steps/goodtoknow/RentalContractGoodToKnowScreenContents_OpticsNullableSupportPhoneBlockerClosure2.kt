/*
 * Replaces the support phone blocker in screen contents by copying them.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractGoodToKnowScreenContents_OpticsNullableSupportPhoneBlockerClosure2 : (RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractGoodToKnowScreenContents {
    /**
     * Passing null clears the blocker, while other properties carry over and the input is left as
     * is.
     */
    override fun invoke(contents: RentalContractGoodToKnowScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) = contents.copy(supportPhoneBlocker = blocker)
}
