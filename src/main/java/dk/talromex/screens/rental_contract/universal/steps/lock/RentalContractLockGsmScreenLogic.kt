package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.screens.ScreenState

/**
 * Holds decisions derived from screen state, kept apart from state changes.
 */
object RentalContractLockGsmScreenLogic {
    /**
     * The car may be locked only from up-to-date contents, once every item of the check list has
     * been ticked.
     */
    val ScreenState<RentalContractLockGsmScreenContents>.canProceed: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents.Updated &&
                contents.carIsCleanChecked &&
                contents.nothingInCarChecked &&
                contents.gloveCompartmentChecked &&
                contents.outsideTheCarChecked
}
