/*
 * Wraps the wait step data that the wait screen shows once it has loaded.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait

data class RentalContractWaitScreenContents(
	val rentalContractWait: RentalContractWait
)
