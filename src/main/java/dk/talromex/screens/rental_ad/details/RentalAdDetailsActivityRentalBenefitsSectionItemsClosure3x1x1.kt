/*
 * Click callback for a rental benefit's action. Only Text, Website and CancellationPolicy actions
 * are forwarded to the activity's view model.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal class RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x1x1(private val action: RentalAdDetails.RentalBenefit.Action, private val activity: RentalAdDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Any other action subtype falls through to the empty else branch, so a click on it does
        // nothing.
        when (action) {
            is RentalAdDetails.RentalBenefit.Action.Text,
            is RentalAdDetails.RentalBenefit.Action.Website,
            is RentalAdDetails.RentalBenefit.Action.CancellationPolicy -> activity.viewModel.onRentalBenefitActionClicked(action)
            else -> {}
        }
    }
}
