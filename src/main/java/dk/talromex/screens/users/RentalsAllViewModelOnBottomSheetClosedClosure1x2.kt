/*
 * Returns a copy of the contents with the bottom sheet content cleared and all other fields kept.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {
    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        return contents.copy(bottomSheetContent = null)
    }
}
