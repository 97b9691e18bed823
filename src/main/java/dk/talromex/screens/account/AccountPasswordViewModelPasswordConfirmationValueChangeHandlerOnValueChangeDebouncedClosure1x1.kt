/*
 * Commits a confirmation value to the screen contents through the model's conditional update,
 * comparing it with the stored password.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPasswordViewModelPasswordConfirmationValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: AccountPasswordViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            {
                // Also runs on an unchanged value while input is in progress, so the flag still
                // gets cleared.
                value != it.passwordConfirmation || it.userInputInProgress
            },
            {
                it.copy(
                    passwordConfirmation = value,
                    passwordMatches = it.password == value,
                    userInputInProgress = false,
                )
            },
        )
    }
}
