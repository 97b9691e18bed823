/*
 * A suspend function taking a CoroutineScope that forwards a raw registration number edit to the
 * model.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeClosure1x1(
    private val model: AccountPayoutViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        // The predicate passed here is true when value is new or the flag is not already true, and
        // the copy stores value, clears the error and sets the flag.
        model.updateExistingContentsIfNeeded(
            AccountPayoutBankRegistrationNumberValueChangePredicate(value = value)::invoke,
            {
                AccountPayoutBankRegistrationNumberValueChangeCopy(value = value)(
                    contents = it
                )
            }
        )
    }
}
