package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditDeliveryRadiusDisableConfirmationScreenLogic {
    /**
     * True only in the Updated state while no text input is in progress.
     */
    val ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> !contents.userInputInProgress
            else -> false
        }
}
