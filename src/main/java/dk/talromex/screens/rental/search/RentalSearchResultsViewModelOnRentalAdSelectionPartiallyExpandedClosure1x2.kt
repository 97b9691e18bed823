/*
 * Copies the screen contents with the current ad selection's state set to PARTIALLY_EXPANDED,
 * keeping its other fields; a null selection stays null.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalAdSelectionPartiallyExpandedClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(
            rentalAdSelection = contents.rentalAdSelection?.copy(
                state = RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED,
            ),
        )
}
