/*
 * Applies a raw registration-number edit by returning a copy of contents that stores value, clears
 * bankRegistrationNumberHasError and sets userInputInProgress to true.
 */
package dk.talromex.screens.account

internal class AccountPayoutBankRegistrationNumberValueChangeCopy(
    private val value: String
) {
    suspend operator fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents =
        contents.copy(
            bankRegistrationNumber = value,
            bankRegistrationNumberHasError = false,
            userInputInProgress = true
        )
}
