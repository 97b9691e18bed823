/*
 * Predicate that is true only while the contents hold a non-null bottom sheet.
 */
package dk.talromex.screens.account

internal class AccountEditViewModelOnBottomSheetClosedClosure1x1 :
    suspend (AccountEditScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountEditScreenContents): Boolean =
        contents.bottomSheetContent != null
}
