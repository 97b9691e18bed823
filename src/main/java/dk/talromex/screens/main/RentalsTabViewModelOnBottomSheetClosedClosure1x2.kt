/*
 * Returns a copy of the screen contents with the bottom sheet cleared to null, so the sheet
 * closes.
 */
package dk.talromex.screens.main

internal class RentalsTabViewModelOnBottomSheetClosedClosure1x2 : suspend (RentalsTabScreenContents) -> RentalsTabScreenContents {
    override suspend fun invoke(contents: RentalsTabScreenContents): RentalsTabScreenContents =
        contents.copy(bottomSheetContent = null)
}
