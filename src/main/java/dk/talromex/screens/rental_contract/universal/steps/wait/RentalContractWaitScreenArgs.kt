/*
 * Serializable navigation arguments for the rental contract wait step, carrying the rental id and
 * contract phase that RentalContractStepScreenArgs requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractWaitScreenArgs(
    override val rentalId: Long,
    override val rentalContractPhase: RentalContractPhase
) : RentalContractStepScreenArgs
