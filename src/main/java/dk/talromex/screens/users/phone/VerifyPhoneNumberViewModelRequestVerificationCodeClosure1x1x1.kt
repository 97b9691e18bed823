/*
 * Returns true unless the screen's current phone number error equals the localized already-in-use
 * message.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal class VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x1x1 :
    suspend (VerifyPhoneNumberScreenContents) -> Boolean {

    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): Boolean =
        L10n.Phone.Verification.Phone.Alredy.In.use != contents.phoneNumberError
}
