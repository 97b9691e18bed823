/*
 * Wraps the backend RentalContractComplete as serializable screen contents, which handleComplete
 * builds when it moves the state to Updated.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractCompleteScreenContents(
    val rentalContractComplete: RentalContractComplete,
) : ScreenContents
