/*
 * Holds the server's completion-step result, whose next step the presenter reads when the user
 * moves on.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete

data class RentalContractCompleteScreenContents(
    val rentalContractComplete: RentalContractComplete,
)
