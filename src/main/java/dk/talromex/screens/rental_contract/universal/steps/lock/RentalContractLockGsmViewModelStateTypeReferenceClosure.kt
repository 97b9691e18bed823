/*
 * Jackson type token that keeps the full generic ScreenState<RentalContractLockGsmScreenContents>
 * type, which erasure would otherwise lose during deserialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractLockGsmViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractLockGsmScreenContents>>()
