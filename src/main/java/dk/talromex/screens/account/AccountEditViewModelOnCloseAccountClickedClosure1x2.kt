/*
 * Returns the contents copied with the bottom sheet replaced by the one captured at construction.
 * A null captured value clears the sheet, which matches the closed-sheet copy.
 */
package dk.talromex.screens.account

internal class AccountEditViewModelOnCloseAccountClickedClosure1x2(
    private val bottomSheetContent: AccountEditScreenContents.BottomSheetContent?
) : suspend (AccountEditScreenContents) -> AccountEditScreenContents {
    override suspend fun invoke(contents: AccountEditScreenContents): AccountEditScreenContents {
        return contents.copy(
            bottomSheetContent = bottomSheetContent
        )
    }
}
