/*
 * Builds a copy of the contents that shows the captured edit-query sheet, replacing whatever sheet
 * was shown, or none.
 */
package dk.talromex.screens.rental.search

/** Create new contents with a bottom sheet */
internal class RentalSearchResultsViewModelOnEditRentalSearchQueryClickedClosure1x2(
    private val bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery,
) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    /**
     * Only the bottom sheet changes; all other fields are carried over as they were.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents = contents.copy(bottomSheetContent = bottomSheetContent)
}
