/*
 * Returns a copy of the contents showing the captured bottom sheet, replacing whichever sheet, if
 * any, was open before.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnHelpClickedClosure1x2(
    private val bottomSheetContent: AccountScreenContents.BottomSheetContent
) : suspend (AccountScreenContents) -> AccountScreenContents {
    override suspend fun invoke(contents: AccountScreenContents): AccountScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
