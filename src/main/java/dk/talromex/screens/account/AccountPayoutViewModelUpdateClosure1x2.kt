/*
 * Success handler for a backend account load. It builds new payout contents from the loaded
 * Account and a snapshot taken earlier, then stores them as an Updated state. The withdraw amount
 * and payout completion carry over from the snapshot, and payout completion is false when there
 * are no contents. Bank fields come from the account, with all error flags and the
 * input-in-progress flag cleared.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.Account
import dk.talromex.screens.ScreenState

internal class AccountPayoutViewModelUpdateClosure1x2(
    private val stateSnapshot: ScreenState<AccountPayoutScreenContents>,
    private val viewModel: AccountPayoutViewModel
) : suspend (Account) -> Unit {
    override suspend fun invoke(account: Account) {
        val existingContents = stateSnapshot.contentsOrNull()
        // A withdraw amount already in the snapshot wins; otherwise the full balance is offered,
        // so a balance of 250.0 with no prior contents gives 250.0.
        val withdrawAmountFloatValue = existingContents?.withdrawAmountFloatValue ?: account.balance.amount.floatValue
        val withdrawAmountText = with(viewModel) { withdrawAmountFloatValue.toPriceAmountText() }
        val partialBankAccountHolderName = account.bankAccountHolderName
        // Letters are allowed when the lowercased number format contains the literal text a-z.
        val isInternational = account.bankAccountNumberFormat.lowercase().contains("a-z")
        val partialBankAccountNumber = account.bankAccountNumber
        val partialBankRegNumber = account.bankRegNumber
        // Missing bank details open the bank number editor right away
        val isIncomplete =
            account.bankAccountHolderName.isNullOrBlank() || account.bankAccountNumber.isNullOrBlank()
        val payoutCompleted = stateSnapshot.contentsOrNull()?.payoutCompleted ?: false
        // The registration number field is used only when the account defines a format for it.
        val hasRegNumberFormat = account.bankRegNumberFormat != null

        val newContents = AccountPayoutScreenContents(
            account = account,
            accountHolderName = partialBankAccountHolderName,
            accountHolderNameHasError = false,
            allowLettersInBankAccountNumber = isInternational,
            bankAccountNumber = partialBankAccountNumber,
            bankAccountNumberHasError = false,
            bankRegistrationNumber = partialBankRegNumber,
            bankRegistrationNumberHasError = false,
            editingBankNumbers = isIncomplete,
            locale = viewModel.locale,
            payoutCompleted = payoutCompleted,
            userInputInProgress = false,
            useBankAccountRegNumber = hasRegNumberFormat,
            withdrawAmountFloatValue = withdrawAmountFloatValue,
            withdrawAmountText = withdrawAmountText,
        )
        val newState = ScreenState.ScreenStateWithContents.Updated(newContents)

        viewModel.updateState(newState)
    }
}
