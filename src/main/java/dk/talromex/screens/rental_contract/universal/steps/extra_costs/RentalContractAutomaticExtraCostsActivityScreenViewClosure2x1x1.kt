/*
 * Click handler that forwards each invocation to onActionButtonClicked, reading activity.viewModel
 * at call time rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x1(
    private val activity: RentalContractAutomaticExtraCostsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
