/*
 * Captures the full generic type of screen state holding condition photo-flow contents, so Jackson
 * can deserialize it despite type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractConditionPhotoFlowViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractConditionPhotoFlowScreenContents>>()
