/*
 * Click handler that opens the activity's share dialog for the rental ad details captured when the
 * handler was built.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal class RentalAdDetailsActivityScreenViewClosure1x1x3x1(
    private val activity: RentalAdDetailsActivity,
    private val rentalAdDetails: RentalAdDetails,
) : () -> Unit {
    override fun invoke() {
        activity.showShareDialog(rentalAdDetails);
    }
}
