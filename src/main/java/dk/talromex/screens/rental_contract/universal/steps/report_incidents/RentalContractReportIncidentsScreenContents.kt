/*
 * Holds the serializable state of the incident-reporting step and takes its menu actions from the
 * wrapped incidents value.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractReportIncidentsScreenContents(
    val carWasDamaged: Boolean,
    val rentalContractReportIncidents: RentalContractReportIncidents,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {

    /**
     * This is read again on every access, so it follows rentalContractReportIncidents after any
     * copy.
     */
    override val menuActions get() = rentalContractReportIncidents.menuActions

    /**
     * This is left empty so that the lens file can attach extension lenses to it.
     */
    companion object
}
