/*
 * Serializable inputs for the condition photo flow screen. They carry the rental id and contract
 * phase that RentalContractStepScreenArgs requires, plus the photo steps in list order and a flag
 * for showing the hard-to-take photos.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractConditionPhotoFlowScreenArgs(
    override val rentalId: Long,
    override val rentalContractPhase: RentalContractPhase,
    val steps: List<RentalContractConditionPhotoFlowStep>,
    val showHardToTakePhotos: Boolean,
) : RentalContractStepScreenArgs
