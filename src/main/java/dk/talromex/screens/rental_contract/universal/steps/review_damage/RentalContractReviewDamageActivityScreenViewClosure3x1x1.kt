/*
 * Builds a string from a submitted damage's id by prefixing it; for example, id 7 gives
 * submitted_damage_7.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

internal object RentalContractReviewDamageActivityScreenViewClosure3x1x1 : (RentalContractReviewDamage.Submitted) -> Any {
	override fun invoke(submitted: RentalContractReviewDamage.Submitted): Any {
		return "submitted_damage_${submitted.id}"
	}
}
