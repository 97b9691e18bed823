/*
 * Holds the rental contract phase and rental id that open the damage review step, and is
 * serializable so they can be passed as screen arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractReviewDamageScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
