package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.screens.ScreenState

/**
 * Holds decisions derived from screen state, kept apart from state changes.
 */
object RentalContractKeyReturnScreenLogic {
    /**
     * The key return step asks nothing of the renter, so proceeding needs only up-to-date contents.
     */
    val ScreenState<RentalContractKeyReturnScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated
}
