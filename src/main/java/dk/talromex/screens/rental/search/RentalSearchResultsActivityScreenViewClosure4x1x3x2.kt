/*
 * Click callback that tells the activity's view model to open the rental filters.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsActivityScreenViewClosure4x1x3x2(
    private val activity: RentalSearchResultsActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onOpenRentalFilters()
    }
}
