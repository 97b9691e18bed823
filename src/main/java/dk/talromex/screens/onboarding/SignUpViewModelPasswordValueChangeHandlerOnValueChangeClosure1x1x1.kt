/*
 * Returns true when the captured value differs from the stored password or when
 * userInputInProgress is false, so an equal value still passes before input starts.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (SignUpScreenContents) -> Boolean {

    override suspend operator fun invoke(state: SignUpScreenContents): Boolean {
        return value != state.password || state.userInputInProgress.not()
    }
}
