/*
 * Screen arguments for a rental contract Bluetooth step: the Bluetooth action to run, the contract
 * phase and step, and the rental ID; phase and ID fulfil RentalContractStepScreenArgs.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates the serializer, so every property type here must itself be
 * serializable.
 */
@Serializable
data class RentalContractBluetoothScreenArgs(
    val rentalContractBluetoothAction: RentalContractBluetoothAction,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
