package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

// True when the contents do not already show the invalid phone number error.
internal class VerifyPhoneNumberViewModelOnActionButtonClickedClosure1x1 :
    suspend (VerifyPhoneNumberScreenContents) -> Boolean {
    /**
     * Compares against the localized invalid message by equality, so any other error text also
     * counts as true.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): Boolean =
        L10n.Phone.Verification.Phone_2.invalid != contents.phoneNumberError
}
