/*
 * Predicate that is true when the view model's locale differs from the locale stored in the screen
 * contents.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnResumeClosure1x1(
    private val viewModel: AccountPayoutViewModel
) : suspend (AccountPayoutScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean {
        return viewModel.locale != contents.locale
    }
}
