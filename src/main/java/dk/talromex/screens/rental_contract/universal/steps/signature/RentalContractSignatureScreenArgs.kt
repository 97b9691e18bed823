/*
 * Serializable navigation arguments for the signature step, fulfilling
 * RentalContractStepScreenArgs through the overridden phase and rental id.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

/**
 * The serializer is generated from the four constructor properties, so RentalContractPhase and
 * RentalContractStep must be serializable too.
 */
@Serializable
data class RentalContractSignatureScreenArgs(val extraPath: String, override val rentalContractPhase: RentalContractPhase, val rentalContractStep: RentalContractStep, override val rentalId: Long) : RentalContractStepScreenArgs
