/*
 * Returns a copy of the screen contents with only the phone number error replaced.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

// Sets the invalid phone number error on the contents.
internal class VerifyPhoneNumberViewModelOnActionButtonClickedClosure1x2 :
    suspend (VerifyPhoneNumberScreenContents) -> VerifyPhoneNumberScreenContents {
    /**
     * Uses the same localized value that the sibling predicate compares against.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents =
        contents.copy(
            phoneNumberError = L10n.Phone.Verification.Phone_2.invalid
        )
}
