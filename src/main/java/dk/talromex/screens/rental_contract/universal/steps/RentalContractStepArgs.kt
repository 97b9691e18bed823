/*
 * Screen arguments shared by rental contract steps: the rental id and its contract phase, plus an
 * alias.
 */
package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

interface RentalContractStepArgs : ScreenArgs {
    val rentalId: Long
    val rentalContractPhase: RentalContractPhase
}

typealias RentalContractStepScreenArgs = RentalContractStepArgs
