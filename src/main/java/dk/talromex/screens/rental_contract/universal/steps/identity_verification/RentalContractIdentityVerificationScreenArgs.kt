/*
 * Arguments for the identity verification step: the rental's id and the contract phase, both
 * demanded by the shared step-arguments interface.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

/**
 * With no defaults on either field, decoding needs both values in the input.
 */
@Serializable
data class RentalContractIdentityVerificationScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepScreenArgs
