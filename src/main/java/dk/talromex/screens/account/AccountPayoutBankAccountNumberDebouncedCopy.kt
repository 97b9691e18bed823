/*
 * Settles a debounced bank account number by returning a copy of contents that holds value and has
 * userInputInProgress set to false.
 */
package dk.talromex.screens.account

internal class AccountPayoutBankAccountNumberDebouncedCopy(
    private val value: String
) {
    suspend operator fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents =
        contents.copy(
            bankAccountNumber = value,
            userInputInProgress = false
        )
}
