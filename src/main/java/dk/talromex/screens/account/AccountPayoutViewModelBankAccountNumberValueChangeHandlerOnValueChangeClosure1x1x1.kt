/*
 * Returns true when the bank account number differs from the stored one, or when no input is in
 * progress.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (AccountPayoutScreenContents) -> Boolean {

    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean =
        value != contents.bankAccountNumber || !contents.userInputInProgress
}
