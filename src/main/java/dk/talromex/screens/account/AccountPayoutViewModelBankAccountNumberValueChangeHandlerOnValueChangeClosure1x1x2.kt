/*
 * Builds new contents from a bank account number change: the number is stored, its error flag
 * cleared, and input marked in progress.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String,
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {

    override suspend fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents =
        contents.copy(bankAccountNumber = value, bankAccountNumberHasError = false, userInputInProgress = true)
}
