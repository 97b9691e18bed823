package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenState

/**
 * Rules of the reject message screen read from its state.
 */
object RentalRejectMessageScreenLogic {

    // Sending waits until the typed message has been stored; a blank message is answered by the
    // view model with the missing-message notice, so it does not disable the button.
    fun getCanProceed(screenState: ScreenState.ScreenStateWithContents<RentalRejectMessageScreenContents>): Boolean =
        !screenState.contents.userInputInProgress
}
