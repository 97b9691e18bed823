/*
 * Click callback for one shortcut filter chip; when invoked, it forwards the captured shortcut to
 * the activity's view model.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalAdsSearch

internal class RentalSearchResultsActivityScreenViewClosure4x1x3x1x2(
    private val activity: RentalSearchResultsActivity,
    private val shortcut: RentalAdsSearch.Filters.Shortcut,
) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.onRentalFiltersBarFilterChipClicked(shortcut)
    }
}
