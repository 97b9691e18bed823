/*
 * Keeps the full generic type ScreenState<RentalContractUnlockGsmScreenContents> as a Jackson
 * TypeReference, so it survives type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractUnlockGsmViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractUnlockGsmScreenContents>>()
