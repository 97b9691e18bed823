/*
 * Returns the contents copied with the bottom sheet set to null, closing the sheet while every
 * other field passes through the copy unchanged.
 */
package dk.talromex.screens.account

internal class AccountEditViewModelOnBottomSheetClosedClosure1x2 :
    suspend (AccountEditScreenContents) -> AccountEditScreenContents {
    override suspend fun invoke(contents: AccountEditScreenContents): AccountEditScreenContents {
        return contents.copy(bottomSheetContent = null)
    }
}
