/*
 * Predicate that is true while the screen contents hold a bottom sheet and false when it is null.
 */
package dk.talromex.screens.main

internal class RentalsTabViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalsTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsTabScreenContents): Boolean =
        (contents.bottomSheetContent != null)
}
