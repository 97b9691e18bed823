/*
 * True only when there is a selection whose state is not already PARTIALLY_EXPANDED; a null
 * selection gives false.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalAdSelectionPartiallyExpandedClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.rentalAdSelection != null &&
        contents.rentalAdSelection.state != RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED
}
