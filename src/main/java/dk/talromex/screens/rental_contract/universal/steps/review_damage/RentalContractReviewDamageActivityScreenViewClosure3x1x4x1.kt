/*
 * Click action that forwards a report-damage click to the view model each time it runs.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

internal class RentalContractReviewDamageActivityScreenViewClosure3x1x4x1(
	private val activity: RentalContractReviewDamageActivity
) : () -> Unit {
	override fun invoke() {
		activity.viewModel.onReportDamageClicked()
	}
}
