/*
 * Turns freshly loaded report-incidents data into an Updated screen state. The new state replaces
 * the previous one outright rather than being derived from it.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.screens.ScreenState

internal class RentalContractReportIncidentsViewModelLoadClosure1x2(
    private val viewModel: RentalContractReportIncidentsViewModel,
) : suspend (RentalContractReportIncidents) -> Unit {
    override suspend operator fun invoke(incidents: RentalContractReportIncidents) {
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalContractReportIncidentsScreenContents(
                    incidents.reportedList.isNotEmpty(),
                    incidents,
                    null
                )
            )
        )
    }
}
