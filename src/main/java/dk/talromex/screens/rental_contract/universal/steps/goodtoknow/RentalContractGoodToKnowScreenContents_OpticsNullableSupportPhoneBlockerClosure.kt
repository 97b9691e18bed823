/*
 * Reads the optional support phone blocker from screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractGoodToKnowScreenContents_OpticsNullableSupportPhoneBlockerClosure : (RentalContractGoodToKnowScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    /**
     * Returns null when the contents carry no blocker; nothing is copied or changed.
     */
    override fun invoke(data: RentalContractGoodToKnowScreenContents) = data.supportPhoneBlocker
}
