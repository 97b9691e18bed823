/*
 * Returns the same constant string for every submitted damage and ignores the argument, so all of
 * these items share one value.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

internal object RentalContractReviewDamageActivityScreenViewClosure3x1x2 : (RentalContractReviewDamage.Submitted) -> Any? {
	override fun invoke(it: RentalContractReviewDamage.Submitted): Any? {
		return "submitted_damage_cell"
	}
}
