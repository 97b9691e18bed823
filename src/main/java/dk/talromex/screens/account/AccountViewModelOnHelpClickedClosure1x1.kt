/*
 * Is true only when the captured sheet differs from the one shown, so asking for the already-open
 * sheet gives false.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnHelpClickedClosure1x1(
    private val bottomSheetContent: AccountScreenContents.BottomSheetContent
) : suspend (AccountScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
