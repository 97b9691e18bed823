/*
 * Holds what the unlock-extra step screen shows: the unlock extra and an optional support phone
 * blocker. Its menu actions come from the extra.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractUnlockExtraScreenContents(
    val rentalContractUnlockExtra: RentalContractUnlockExtra,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {

    /**
     * This has no backing field, so a copy made with a new extra also gets that extra's actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractUnlockExtra.menuActions
}
