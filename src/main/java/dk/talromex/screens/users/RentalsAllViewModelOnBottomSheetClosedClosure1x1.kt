/*
 * Returns true only when the contents currently hold bottom sheet content.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
