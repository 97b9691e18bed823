/*
 * Returns a copy of the given screen contents with the bottom sheet content and rental search
 * query replaced by the captured values. All other fields carry over unchanged, and a null bottom
 * sheet value clears the sheet.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery

internal class RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x2(
    private val newBottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery?,
    private val newRentalSearchQuery: RentalSearchQuery,
) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {

    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(
            bottomSheetContent = newBottomSheetContent,
            rentalSearchQuery = newRentalSearchQuery
        )
}
