/*
 * Swaps in a new good-to-know step for screen contents through the data class copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

object RentalContractGoodToKnowScreenContents_OpticsRentalContractGoodToKnowClosure2 : (RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow) -> RentalContractGoodToKnowScreenContents {
    /**
     * The result is a new object, and the blocker carries over unchanged.
     */
    override fun invoke(contents: RentalContractGoodToKnowScreenContents, value: RentalContractGoodToKnow) = contents.copy(rentalContractGoodToKnow = value)
}
