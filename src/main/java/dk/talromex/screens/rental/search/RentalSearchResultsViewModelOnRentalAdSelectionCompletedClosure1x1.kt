package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalAdSelectionCompletedClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    /**
     * Only a selection still in the SELECTING state can be completed.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.rentalAdSelection?.state == RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING
}
