package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

internal class LogInViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1(
    private val model: LogInViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Clears any password error while typing; the guard skips the update when the value is
     * unchanged and input is already marked in progress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the typed password right away and marks input as in progress
        model.updateExistingContentsIfNeeded(
            { value != it.password || !it.userInputInProgress },
            { it.copy(password = value, passwordError = null, userInputInProgress = true) }
        )
    }
}
