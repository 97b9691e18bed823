package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the typed first name while the user is still editing it and clears the first name error.
 */
internal class SignUpViewModelFirstNameValueChangeHandlerOnValueChangeClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter goes unused; the state is changed only through the model, and the update
     * applies only when its first lambda returns true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Copies when the name differs or input is not marked in progress, so each keystroke
        // clears the first name error and flags input as ongoing.
        model.updateExistingContentsIfNeeded(
            { value != it.firstName || !it.userInputInProgress },
            { it.copy(firstName = value, firstNameError = null, userInputInProgress = true) },
        )
    }
}
