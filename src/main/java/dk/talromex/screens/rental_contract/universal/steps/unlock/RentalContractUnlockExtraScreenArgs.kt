/*
 * Serializable screen arguments for the unlock-extra step, holding the contract phase and rental
 * id that the step interface requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, so every property type, including
 * RentalContractPhase, must itself be serializable.
 */
@Serializable
data class RentalContractUnlockExtraScreenArgs(
  override val rentalContractPhase: RentalContractPhase,
  override val rentalId: Long,
) : RentalContractStepScreenArgs
