/*
 * Forwards a car interior click to the activity's view model, reading the view model each time it
 * is invoked.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

internal class RentalContractGoodToKnowActivityCarInteriorSectionItemsClosure1x1(
    private val activity: RentalContractGoodToKnowActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onCarInteriorClicked()
    }
}
