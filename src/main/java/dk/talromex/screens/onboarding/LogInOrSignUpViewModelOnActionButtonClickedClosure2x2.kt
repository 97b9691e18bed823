/*
 * Suspend transform that copies the screen contents with the email error set to the localized
 * invalid-email message.
 */
package dk.talromex.screens.onboarding

import dk.talromex.utils.L10n

internal class LogInOrSignUpViewModelOnActionButtonClickedClosure2x2 : suspend (LogInOrSignUpScreenContents) -> LogInOrSignUpScreenContents {
    override suspend fun invoke(contents: LogInOrSignUpScreenContents): LogInOrSignUpScreenContents =
        contents.copy(emailError = L10n.LoginOrSignup.Email.Error.invalid)
}
