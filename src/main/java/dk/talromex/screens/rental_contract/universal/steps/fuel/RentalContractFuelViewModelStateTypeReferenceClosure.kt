/*
 * Keeps the full generic type ScreenState<RentalContractFuelScreenContents> so Jackson can
 * deserialize it despite type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractFuelViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractFuelScreenContents>>()
