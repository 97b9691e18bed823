/*
 * Serializable arguments for the report-incidents step, carrying the contract phase and rental id
 * that RentalContractStepScreenArgs requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
public data class RentalContractReportIncidentsScreenArgs(
  override val rentalContractPhase: RentalContractPhase,
  override val rentalId: Long
) : RentalContractStepScreenArgs
