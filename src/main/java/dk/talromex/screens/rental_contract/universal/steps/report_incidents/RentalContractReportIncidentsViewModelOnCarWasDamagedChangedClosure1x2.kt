/*
 * Returns a copy of the screen contents in which only carWasDamaged is replaced by the value
 * passed to the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

internal class RentalContractReportIncidentsViewModelOnCarWasDamagedChangedClosure1x2(
    private val carWasDamaged: Boolean
) : suspend (RentalContractReportIncidentsScreenContents) -> RentalContractReportIncidentsScreenContents {
    override suspend operator fun invoke(
        contents: RentalContractReportIncidentsScreenContents
    ): RentalContractReportIncidentsScreenContents {
        return contents.copy(carWasDamaged = carWasDamaged)
    }
}
