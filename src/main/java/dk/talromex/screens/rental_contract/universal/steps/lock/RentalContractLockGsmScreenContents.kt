/*
 * Serializable screen state for the GSM lock step of a rental contract, combining four checklist
 * flags, a confirm-locked dialog flag, an optional support phone blocker and the backend step
 * data.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractLockGsmScreenContents(
    val carIsCleanChecked: Boolean,
    val gloveCompartmentChecked: Boolean,
    val nothingInCarChecked: Boolean,
    val outsideTheCarChecked: Boolean,
    val rentalContractLockGsm: RentalContractLockGsm,
    val showConfirmCarIsLockedDialog: Boolean,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Read through on each access, so the menu follows whatever rentalContractLockGsm this copy
     * holds.
     */
    override val menuActions
        get() = rentalContractLockGsm.menuActions
}
