/*
 * Returns true unless input is already in progress with an unchanged code and no error. For
 * example, in progress, the same code and a null error gives false.
 */
package dk.talromex.screens.onboarding

internal class TwoFactorAuthenticationViewModelVerificationCodeValueChangeHandlerOnValueChangeClosure1x1x1(
    private val newVerificationCode: String
) : suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean {
        return !contents.userInputInProgress || newVerificationCode != contents.verificationCode || contents.verificationCodeError != null
    }
}
