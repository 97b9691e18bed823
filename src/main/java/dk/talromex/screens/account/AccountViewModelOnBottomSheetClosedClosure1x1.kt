/*
 * Returns true only when the given contents currently hold a bottom sheet.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnBottomSheetClosedClosure1x1 : suspend (AccountScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountScreenContents): Boolean =
        contents.bottomSheetContent != null
}
