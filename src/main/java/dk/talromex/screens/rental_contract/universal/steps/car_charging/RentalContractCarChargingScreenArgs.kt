/*
 * Serializable arguments for the car charging step screen: the rental id and the contract phase,
 * as the step-args interface requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
public data class RentalContractCarChargingScreenArgs(
	override val rentalContractPhase: RentalContractPhase,
	override val rentalId: Long,
) : RentalContractStepScreenArgs
