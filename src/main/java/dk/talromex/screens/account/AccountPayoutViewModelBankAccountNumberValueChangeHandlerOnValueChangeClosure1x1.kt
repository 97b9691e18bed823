/*
 * A suspend function taking a CoroutineScope that forwards a bank account number edit to the
 * model.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        // Both helpers are built around the same value, and their invoke references go in as the
        // first and second functions of updateExistingContentsIfNeeded.
        model.updateExistingContentsIfNeeded(
            AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1x1(value)::invoke,
            AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1x2(value)::invoke
        )
    }
}
