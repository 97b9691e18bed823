/*
 * Returns a copy of the given state with showPassword set to the captured flag, while the other
 * fields stay unchanged.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnShowPasswordChangedClosure1x2(
    private val showPassword: Boolean,
) : suspend (SignUpScreenContents) -> SignUpScreenContents {

    override suspend operator fun invoke(state: SignUpScreenContents): SignUpScreenContents {
        return state.copy(
            showPassword = showPassword,
        )
    }
}
