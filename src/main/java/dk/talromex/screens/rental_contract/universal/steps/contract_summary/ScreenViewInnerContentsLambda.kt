/*
 * Serves as the update callback for the summary binding. Each call hands the binding, together
 * with the contents captured at construction, to the activity's showContents.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.databinding.ActivityRentalContractContractSummaryInnerContentsBinding

internal class ScreenViewInnerContentsLambda(
    private val activity: RentalContractContractSummaryActivity,
    private val contents: RentalContractContractSummaryScreenContents,
) : (ActivityRentalContractContractSummaryInnerContentsBinding) -> Unit {
    override fun invoke(binding: ActivityRentalContractContractSummaryInnerContentsBinding) {
        activity.showContents(binding, contents)
    }
}
