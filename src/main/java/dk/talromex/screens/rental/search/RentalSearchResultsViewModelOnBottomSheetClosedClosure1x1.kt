package dk.talromex.screens.rental.search

/** Check that the contents has a bottom sheet */
internal class RentalSearchResultsViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalSearchResultsScreenContents) -> Boolean {
    /**
     * Returns false when no bottom sheet is shown, so closing an already closed sheet changes
     * nothing.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = contents.bottomSheetContent != null
}
