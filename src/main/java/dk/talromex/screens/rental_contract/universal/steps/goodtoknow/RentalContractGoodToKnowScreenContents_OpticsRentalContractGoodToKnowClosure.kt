/*
 * Reads the good-to-know step out of screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

object RentalContractGoodToKnowScreenContents_OpticsRentalContractGoodToKnowClosure : (RentalContractGoodToKnowScreenContents) -> RentalContractGoodToKnow {
    /**
     * Returns the stored property itself and builds no new contents.
     */
    override fun invoke(contents: RentalContractGoodToKnowScreenContents) = contents.rentalContractGoodToKnow
}
