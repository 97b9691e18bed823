/*
 * Captures the full generic type ScreenState of identity verification contents, so Jackson can
 * deserialize it despite type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractIdentityVerificationViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>>()
