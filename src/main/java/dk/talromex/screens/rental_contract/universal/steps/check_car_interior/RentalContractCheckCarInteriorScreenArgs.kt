/*
 * Identifies which contract phase and which rental the check car interior step opens for,
 * fulfilling the shared step argument contract.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractCheckCarInteriorScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
