/*
 * Applies a debounced bank registration number edit by asking the view model to replace the screen
 * contents with a copy holding the typed value and with userInputInProgress cleared.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        // The checker built from the same value decides whether the copy is made; the coroutine
        // scope argument is not used.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            newContentsProducer = { it.copy(bankRegistrationNumber = value, userInputInProgress = false) },
        )
    }
}
