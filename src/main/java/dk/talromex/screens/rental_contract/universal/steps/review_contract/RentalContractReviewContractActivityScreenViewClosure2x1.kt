/*
 * Click callback that asks the activity's view model to handle the action button press.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

internal class RentalContractReviewContractActivityScreenViewClosure2x1(
    private val activity: RentalContractReviewContractActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
