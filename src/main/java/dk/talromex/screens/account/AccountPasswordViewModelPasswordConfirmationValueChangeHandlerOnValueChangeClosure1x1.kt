/*
 * Stores a typed password-confirmation value in the contents: needsConfirmationUpdate skips the
 * write when it would change nothing, otherwise withPasswordConfirmation saves it and flags input
 * as in progress.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPasswordViewModelPasswordConfirmationValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: AccountPasswordViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
                updateNeededChecker = needsConfirmationUpdate(value = value),
                newContentsProducer = withPasswordConfirmation(value = value)
        )
    }
}
