/*
 * Suspending function that returns a copy of the contents in which any existing ad selection has
 * its state set to PARTIALLY_EXPANDED.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnMapUserInteractionClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents {
        val rentalAdSelection = contents.rentalAdSelection
        return contents.copy(
            rentalAdSelection = rentalAdSelection?.copy(
                state = RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED,
            ),
        )
    }
}
