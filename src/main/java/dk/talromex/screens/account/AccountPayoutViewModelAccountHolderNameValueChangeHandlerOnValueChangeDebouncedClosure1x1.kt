/*
 * Applies the debounced account holder name to the model's screen contents. It stores the name and
 * clears the in-progress flag.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelAccountHolderNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            // Compared against the stored account holder name
            { value != it.accountHolderName || it.userInputInProgress },
            {
                // The error flag is kept, unlike in the non-debounced handler.
                it.copy(
                    accountHolderName = value,
                    userInputInProgress = false,
                )
            },
        )
    }
}
