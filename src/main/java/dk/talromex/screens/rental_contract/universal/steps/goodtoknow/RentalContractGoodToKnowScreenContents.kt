/*
 * Pairs the domain good-to-know data with an optional support phone blocker for the step screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractGoodToKnowScreenContents(
    val rentalContractGoodToKnow: RentalContractGoodToKnow,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Read through on every access, so the menu actions always match the wrapped domain object.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractGoodToKnow.menuActions

    companion object
}
