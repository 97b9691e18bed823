/*
 * Builds the title slot of the top app bar: when a search query is present it shows a summary of
 * it, and clicking the summary asks the activity's view model to start editing the query.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalSearchResultsActivityScreenViewClosure4x1x1Body(
    private val rentalSearchQuery: RentalSearchQuery?,
    private val activity: RentalSearchResultsActivity,
) {
    @Composable
    operator fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // A null query leaves the title slot empty; the TopAppBarTitleScope argument is not used.
        if (rentalSearchQuery != null) {
            RentalSearchQueryTopAppBarSummaryView(
                onClick = { activity.viewModel.onEditRentalSearchQueryClicked() },
                query = rentalSearchQuery,
            )
        }
    }
}

internal fun RentalSearchResultsActivityScreenViewClosure4x1x1(rentalSearchQuery: RentalSearchQuery?, activity: RentalSearchResultsActivity): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalSearchResultsActivityScreenViewClosure4x1x1Body(rentalSearchQuery, activity)
    return { p1 -> body(p1) }
}
