/*
 * Returns true only when the captured showPassword flag differs from the flag stored in the given
 * state.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnShowPasswordChangedClosure1x1(
    private val showPassword: Boolean,
) : suspend (SignUpScreenContents) -> Boolean {

    override suspend operator fun invoke(state: SignUpScreenContents): Boolean {
        return showPassword != state.showPassword
    }
}
