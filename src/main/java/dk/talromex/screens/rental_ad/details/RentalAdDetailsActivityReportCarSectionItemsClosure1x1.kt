/*
 * Click callback that asks the activity's view model to report the car.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsActivityReportCarSectionItemsClosure1x1(private val activity: RentalAdDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onReportCarClicked()
    }
}
