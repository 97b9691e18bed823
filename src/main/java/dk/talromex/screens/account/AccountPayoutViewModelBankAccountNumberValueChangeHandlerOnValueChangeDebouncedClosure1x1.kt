/*
 * A suspend function taking a CoroutineScope that passes a debounced bank account number to the
 * model.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            AccountPayoutBankAccountNumberDebouncedPredicate(value = value)::invoke,
            {
                AccountPayoutBankAccountNumberDebouncedCopy(value = value)(
                    contents = it
                )
            }
        )
    }
}
