/*
 * Returns true when value differs from the stored account number or input is still in progress, so
 * clearing the flag alone also counts.
 */
package dk.talromex.screens.account

internal class AccountPayoutBankAccountNumberDebouncedPredicate(
    private val value: String
) {
    suspend operator fun invoke(contents: AccountPayoutScreenContents): Boolean = (
            value != contents.bankAccountNumber || contents.userInputInProgress == true
        )
}
