/*
 * Predicate that is true when the captured bottom sheet differs from the current one by equality;
 * an equal sheet, or both null, gives false.
 */
package dk.talromex.screens.account

internal class AccountEditViewModelOnCloseAccountClickedClosure1x1(
    private val bottomSheetContent: AccountEditScreenContents.BottomSheetContent?
) : suspend (AccountEditScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountEditScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
