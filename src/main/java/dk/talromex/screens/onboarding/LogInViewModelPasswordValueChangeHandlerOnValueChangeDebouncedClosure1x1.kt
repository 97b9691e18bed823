/*
 * Suspend closure writing the captured password into the view model's existing log-in contents.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

internal class LogInViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: LogInViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The condition is false only when the stored password already matches and input is already
     * marked finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the settled password and marks input as finished
        model.updateExistingContentsIfNeeded(
            { value != it.password || it.userInputInProgress },
            { it.copy(password = value, userInputInProgress = false) }
        )
    }
}
