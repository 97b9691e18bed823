/*
 * Splits a screen contents value into a pair of its good-to-know step and its support phone
 * blocker, read as they are.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

object RentalContractGoodToKnowScreenContents_OpticsIsoClosure : (RentalContractGoodToKnowScreenContents) -> Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?> {
    /**
     * A null blocker stays null in the second slot.
     */
    override fun invoke(data: RentalContractGoodToKnowScreenContents) = Pair(data.rentalContractGoodToKnow, data.supportPhoneBlocker)
}
