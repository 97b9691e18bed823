/*
 * Captures the full generic type, ScreenState of condition contents, for Jackson, because a plain
 * class literal would lose the type argument to erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractConditionViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractConditionScreenContents>>()
