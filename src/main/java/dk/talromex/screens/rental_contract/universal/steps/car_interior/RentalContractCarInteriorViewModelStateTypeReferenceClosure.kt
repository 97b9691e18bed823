/*
 * Holds the full generic type ScreenState<RentalContractCarInteriorScreenContents> for Jackson,
 * which would otherwise lose it to type erasure at runtime.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractCarInteriorViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractCarInteriorScreenContents>>()
