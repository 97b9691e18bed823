/*
 * Returns true only when the requested car-damaged value differs from the one already in the
 * contents, meaning an update would change something.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

internal class RentalContractReportIncidentsViewModelOnCarWasDamagedChangedClosure1x1(
    private val carWasDamaged: Boolean
) : suspend (RentalContractReportIncidentsScreenContents) -> Boolean {
    override suspend operator fun invoke(
        contents: RentalContractReportIncidentsScreenContents
    ): Boolean = carWasDamaged != contents.carWasDamaged
}
