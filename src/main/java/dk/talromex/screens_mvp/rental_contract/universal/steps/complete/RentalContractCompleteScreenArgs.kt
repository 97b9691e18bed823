/*
 * Carries what the completion screen needs: the rental and phase to send, and which request to
 * make.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

data class RentalContractCompleteScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val type: RentalContractCompleteType,
) : ScreenArgs
