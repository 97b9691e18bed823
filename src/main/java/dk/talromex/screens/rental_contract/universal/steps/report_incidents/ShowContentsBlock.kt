/*
 * Serves as the update callback for the inner-contents view binding. On each invocation it calls
 * showContents with the captured contents and adapter, with the activity as the scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.databinding.ActivityRentalContractReportIncidentsInnerContentsBinding

internal class ShowContentsBlock(
    private val activity: RentalContractReportIncidentsActivity,
    private val contents: RentalContractReportIncidentsScreenContents,
    private val adapter: RentalContractReportIncidentsReportedAdapter,
) : Function1<ActivityRentalContractReportIncidentsInnerContentsBinding, Unit> {
    override fun invoke(binding: ActivityRentalContractReportIncidentsInnerContentsBinding) {
        with(activity) {
            binding.showContents(contents, adapter)
        }
    }
}
