/*
 * Carries the rental id and contract phase that a wait step screen opens with.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

data class RentalContractWaitScreenArgs(
	val rentalId: Long,
	val rentalContractPhase: RentalContractPhase
) : ScreenArgs
