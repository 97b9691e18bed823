/*
 * Holds what the unlock-GSM step screen shows: the step's domain record plus an optional support
 * phone blocker, serializable with kotlinx.serialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractUnlockGsmScreenContents(
    val rentalContractUnlockGsm: RentalContractUnlockGsm,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
    /**
     * Delegates to the wrapped step, so replacing rentalContractUnlockGsm also changes the menu
     * actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractUnlockGsm.menuActions

    /**
     * Empty companion serves as the receiver for the optics lenses.
     */
    companion object
}
