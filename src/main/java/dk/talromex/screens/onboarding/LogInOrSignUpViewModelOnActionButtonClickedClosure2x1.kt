/*
 * Suspend predicate that returns true unless the contents' email error already equals the
 * localized invalid-email message.
 */
package dk.talromex.screens.onboarding

import dk.talromex.utils.L10n

internal class LogInOrSignUpViewModelOnActionButtonClickedClosure2x1 : suspend (LogInOrSignUpScreenContents) -> Boolean {
    override suspend fun invoke(contents: LogInOrSignUpScreenContents): Boolean =
        contents.emailError != L10n.LoginOrSignup.Email.Error.invalid
}
