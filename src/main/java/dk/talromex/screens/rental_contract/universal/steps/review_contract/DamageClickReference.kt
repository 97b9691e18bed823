/*
 * Forwards a tapped damage entry to the view model, so the damage adapter can report clicks
 * without holding the view model itself.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract

internal class DamageClickReference(
    private val viewModel: RentalContractReviewContractViewModel,
) : (RentalContractReviewContract.Damage) -> Unit {
    override fun invoke(damage: RentalContractReviewContract.Damage) {
        viewModel.onDamageClicked(damage)
    }
}
