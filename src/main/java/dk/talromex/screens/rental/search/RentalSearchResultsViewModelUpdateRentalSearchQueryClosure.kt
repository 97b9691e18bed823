package dk.talromex.screens.rental.search

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.screens.ScreenState

internal class RentalSearchResultsViewModelUpdateRentalSearchQueryClosure(
    private val newRentalSearchQuery: RentalSearchQuery,
    private val viewModel: RentalSearchResultsViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalSearchResultsScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalSearchResultsScreenContents>,
    ) {
        // Captured before any update so the abort check can compare the query the screen held when
        // this ran.
        val rentalSearchQuery = contents.contents.rentalSearchQuery
        val currentBottomSheetContent = contents.contents.bottomSheetContent

        // The query editor stays open only while the new query is still incomplete
        val editRentalSearchQuery = when (currentBottomSheetContent) {
            is RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery -> {
                // The period or the place still null keeps the sheet open, rebuilt around the new
                // query.
                if (newRentalSearchQuery.rentalPeriod == null ||
                    newRentalSearchQuery.place == null
                ) {
                    RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery(newRentalSearchQuery)
                } else {
                    null
                }
            }
            // With no sheet showing, none is opened by a query change; another sheet is closed.
            is RentalSearchResultsScreenContents.BottomSheetContent.ParagraphItems,
            null -> null
        }

        // Both update lambdas get the same sheet decision and query; the abort check uses the
        // earlier query held by the view model.
        viewModel.updateExistingContentsIfNeeded(
            RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x1(editRentalSearchQuery, newRentalSearchQuery),
            RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x2(editRentalSearchQuery, newRentalSearchQuery),
            successUpdate = RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x3(viewModel, rentalSearchQuery),
        )
    }
}
