/*
 * Builds a screen contents value from a pair, feeding the pair's two slots to the constructor in
 * order.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

object RentalContractGoodToKnowScreenContents_OpticsIsoClosure2 : (Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>) -> RentalContractGoodToKnowScreenContents {
    /**
     * The arguments are positional: first fills the first parameter and second, which may be null,
     * fills the second.
     */
    override fun invoke(data: Pair<RentalContractGoodToKnow, RentalContractMenuActions.Help.SupportPhoneBlocker?>) = RentalContractGoodToKnowScreenContents(data.first, data.second)
}
