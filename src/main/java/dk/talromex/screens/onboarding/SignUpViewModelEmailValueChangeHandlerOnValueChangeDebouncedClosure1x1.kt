package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the email once typing has settled and ends the user input phase.
 */
internal class SignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter goes unused; this settles the same email field that the per-keystroke
     * handler marks as in progress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs when the email changed or input is still in progress, so a settled value that is
        // already stored skips the copy.
        model.updateExistingContentsIfNeeded(
            { value != it.email || it.userInputInProgress },
            { it.copy(email = value, userInputInProgress = false) },
        )
    }
}
