/*
 * Suspending predicate that is true only when an ad selection exists and its state is anything
 * other than PARTIALLY_EXPANDED; with no selection it gives false.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnMapUserInteractionClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.rentalAdSelection != null &&
        contents.rentalAdSelection.state != RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED
}
