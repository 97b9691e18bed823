/*
 * Applies an account holder name change to the model's screen contents. It stores the name, clears
 * its error flag and marks input as in progress.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelAccountHolderNameValueChangeHandlerOnValueChangeClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            { value != it.accountHolderName || !it.userInputInProgress },
            {
                it.copy(
                    accountHolderName = value,
                    accountHolderNameHasError = false,
                    userInputInProgress = true,
                )
            },
        )
    }
}
