/*
 * Serializable screen contents that wrap one RentalContractWait, so screen state can hold the
 * latest polled wait result.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractWaitScreenContents(
    val rentalContractWait: RentalContractWait
) : ScreenContents
