/*
 * Returns true when value differs from the stored registration number or userInputInProgress is
 * not true, and a null flag counts as not true.
 */
package dk.talromex.screens.account

internal class AccountPayoutBankRegistrationNumberValueChangePredicate(
    private val value: String
) {
    suspend operator fun invoke(contents: AccountPayoutScreenContents): Boolean = (
            value != contents.bankRegistrationNumber || contents.userInputInProgress != true
        )
}
