/*
 * Zero-argument callback that forwards each invocation to the activity view model's
 * onOwnerCellClicked.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsActivityCarOwnerSectionItemsClosure1x1(
    private val activity: RentalAdDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onOwnerCellClicked()
    }
}
