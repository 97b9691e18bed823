/*
 * Click handler that passes an action button click on to the activity's view model.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsActivityScreenViewClosure2x2(
    private val activity: RentalAdDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
