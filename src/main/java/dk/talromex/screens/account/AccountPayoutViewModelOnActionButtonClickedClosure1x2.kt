/*
 * Builds new screen contents after an action button click, setting each error flag to the inverse
 * of its field's validity, so a valid field clears an earlier flag.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnActionButtonClickedClosure1x2(
    private val accountHolderNameValid: Boolean,
    private val bankAccountNumberValid: Boolean,
    private val bankRegistrationNumberValid: Boolean,
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {
    override suspend fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents =
        contents.copy(
            accountHolderNameHasError = !accountHolderNameValid,
            bankAccountNumberHasError = !bankAccountNumberValid,
            bankRegistrationNumberHasError = !bankRegistrationNumberValid,
        )
}
