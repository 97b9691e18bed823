package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the typed email while the user is still editing it and clears the email error.
 */
internal class SignUpViewModelEmailValueChangeHandlerOnValueChangeClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter goes unused; the state is changed only through the model, and the update
     * applies only when its first lambda returns true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the copy when the email differs or input is not yet marked in progress, so repeated
        // identical keystrokes leave the contents untouched.
        model.updateExistingContentsIfNeeded(
            { value != it.email || !it.userInputInProgress },
            { it.copy(email = value, emailError = null, userInputInProgress = true) },
        )
    }
}
