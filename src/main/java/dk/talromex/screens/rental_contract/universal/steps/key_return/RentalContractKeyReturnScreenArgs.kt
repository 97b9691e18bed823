/*
 * Serializable screen arguments for the key-return step, which fill the shared step-argument
 * interface with a contract phase and a rental id.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractKeyReturnScreenArgs(
  override val rentalContractPhase: RentalContractPhase,
  override val rentalId: Long,
) : RentalContractStepScreenArgs
