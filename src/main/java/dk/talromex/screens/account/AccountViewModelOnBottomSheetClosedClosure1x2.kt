/*
 * Returns a copy of the contents with the bottom sheet cleared and other fields unchanged.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnBottomSheetClosedClosure1x2 : suspend (AccountScreenContents) -> AccountScreenContents {
    override suspend fun invoke(contents: AccountScreenContents): AccountScreenContents =
        contents.copy(bottomSheetContent = null)
}
