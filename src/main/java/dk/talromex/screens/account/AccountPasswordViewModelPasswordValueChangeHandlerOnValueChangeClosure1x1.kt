/*
 * Records a password keystroke at once, marking input as in progress without validating or
 * comparing it.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1(
    private val model: AccountPasswordViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            {
                // Skips only when the value is unchanged and the in-progress flag is already set.
                value != it.password || !it.userInputInProgress
            },
            {
                it.copy(
                    password = value,
                    userInputInProgress = true,
                )
            },
        )
    }
}
