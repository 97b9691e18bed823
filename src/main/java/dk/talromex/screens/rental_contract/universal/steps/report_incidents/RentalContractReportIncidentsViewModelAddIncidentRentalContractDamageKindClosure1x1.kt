/*
 * Reads the damage kind from the loaded report-incidents data inside a screen state that has
 * contents. It holds no fields, so it can serve any call.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenState

internal class RentalContractReportIncidentsViewModelAddIncidentRentalContractDamageKindClosure1x1 :
    suspend (ScreenState.ScreenStateWithContents<RentalContractReportIncidentsScreenContents>) -> RentalContractDamageKind {
    /**
     * Only states that already carry contents are accepted, so the report data must be loaded
     * before this runs.
     */
    override suspend operator fun invoke(
        contents: ScreenState.ScreenStateWithContents<RentalContractReportIncidentsScreenContents>
    ): RentalContractDamageKind = contents.contents.rentalContractReportIncidents.rentalContractDamageKind
}
