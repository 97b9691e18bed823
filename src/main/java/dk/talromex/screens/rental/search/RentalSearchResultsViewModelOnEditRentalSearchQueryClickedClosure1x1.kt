/*
 * Tells whether the contents show something other than the captured edit-query sheet, so showing
 * it is only needed then.
 */
package dk.talromex.screens.rental.search

/** Check that the contents has a different bottom sheet */
internal class RentalSearchResultsViewModelOnEditRentalSearchQueryClickedClosure1x1(
    private val bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery,
) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    /**
     * A null sheet counts as different and yields true; an equal edit-query sheet yields false.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = bottomSheetContent != contents.bottomSheetContent
}
