/*
 * Click handler that forwards a favorite tap to the activity's view model.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsActivityScreenViewClosure1x1x3x2(
    private val activity: RentalAdDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onFavoriteClicked();
    }
}
