/*
 * Click handler bound to one damage: calling it passes that damage to the activity's view model
 * through onRentalAdDamageClicked.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamages

internal class RentalAdDamageReviewActivityScreenViewClosure2x1x4x1(
    private val activity: RentalAdDamageReviewActivity,
    private val damage: RentalAdDamages.Damage,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onRentalAdDamageClicked(damage)
    }
}
