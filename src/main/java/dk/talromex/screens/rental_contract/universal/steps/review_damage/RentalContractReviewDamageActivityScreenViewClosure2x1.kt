/*
 * Click action that calls the view model's action-button handler each time it runs.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

internal class RentalContractReviewDamageActivityScreenViewClosure2x1(
	private val activity: RentalContractReviewDamageActivity
) : () -> Unit {
	override fun invoke() {
		activity.viewModel.onActionButtonClicked()
	}
}
