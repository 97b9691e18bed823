/*
 * Returns a copy of the given contents with the bottom sheet set to null; every other field stays
 * unchanged.
 */
package dk.talromex.screens.rental.search

/** Create new contents without a bottom sheet */
internal class RentalSearchResultsViewModelOnBottomSheetClosedClosure1x2 : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents = contents.copy(bottomSheetContent = null)
}
