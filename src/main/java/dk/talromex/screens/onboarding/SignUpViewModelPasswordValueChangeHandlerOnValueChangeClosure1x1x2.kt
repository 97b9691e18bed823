/*
 * Returns a copy of the state holding the captured password, with userInputInProgress set to true
 * and any passwordError cleared on each edit.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String,
) : suspend (SignUpScreenContents) -> SignUpScreenContents {

    override suspend operator fun invoke(state: SignUpScreenContents): SignUpScreenContents {
        return state.copy(
            userInputInProgress = true,
            password = value,
            passwordError = null,
        )
    }
}
