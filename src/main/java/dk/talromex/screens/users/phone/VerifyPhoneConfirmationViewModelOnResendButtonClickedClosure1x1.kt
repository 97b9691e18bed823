/*
 * Predicate that accepts every screen contents unconditionally, returning true without inspecting
 * its argument.
 */
package dk.talromex.screens.users.phone

internal class VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x1 :
    suspend (VerifyPhoneConfirmationScreenContents) -> Boolean {
    override suspend operator fun invoke(
        contents: VerifyPhoneConfirmationScreenContents
    ): Boolean = true
}
