package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenState

/**
 * Callers must import this object's extension property before using it on a ScreenState.
 */
object VerifyPhoneNumberScreenLogic {
    // Proceeding is only possible once contents are shown, no user input is being processed, the
    // number has no error, and both a calling code and a number are filled in, since the request
    // needs both.
    val ScreenState<VerifyPhoneNumberScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents &&
            !contents.userInputInProgress &&
            contents.phoneNumberError == null &&
            !contents.userVerifyPhone.mobileCallingCode.isNullOrEmpty() &&
            !contents.userVerifyPhone.mobile.isNullOrEmpty()
}
