/*
 * Captures the full generic type of the mileage screen state, so Jackson can see its type argument
 * despite erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractMileageViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractMileageScreenContents>>()
