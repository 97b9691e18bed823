/*
 * Returns true when either the proposed bottom sheet content or the proposed rental search query
 * is not equal to the value the given screen contents already hold.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery

internal class RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x1(
    private val newBottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery?,
    private val newRentalSearchQuery: RentalSearchQuery,
) : suspend (RentalSearchResultsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        newBottomSheetContent != contents.bottomSheetContent ||
                newRentalSearchQuery != contents.rentalSearchQuery
}
