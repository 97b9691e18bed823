/*
 * Decides, after an action button click, whether the error flags need updating: true when any
 * field is invalid but not yet flagged.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnActionButtonClickedClosure1x1(
    private val accountHolderNameValid: Boolean,
    private val bankAccountNumberValid: Boolean,
    private val bankRegistrationNumberValid: Boolean,
) : suspend (AccountPayoutScreenContents) -> Boolean {
    /**
     * && binds tighter than ||, so each field is tested as its own pair; a field that is flagged
     * but now valid does not make this true, e.g. only the name flagged and all fields valid gives
     * false.
     */
    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean =
        if (
            !contents.accountHolderNameHasError && !accountHolderNameValid || !contents.bankAccountNumberHasError && !bankAccountNumberValid
            || !contents.bankRegistrationNumberHasError && !bankRegistrationNumberValid
        ) {
            true
        } else {
            false
        }
}
