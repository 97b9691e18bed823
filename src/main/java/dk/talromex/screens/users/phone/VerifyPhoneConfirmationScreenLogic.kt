package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenState

/**
 * Callers must import this object's extension property before using it on a ScreenState.
 */
object VerifyPhoneConfirmationScreenLogic {
    // Proceeding is only possible once contents are shown and no user input is being processed.
    val ScreenState<VerifyPhoneConfirmationScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents && !(this.contents).userInputInProgress
}
