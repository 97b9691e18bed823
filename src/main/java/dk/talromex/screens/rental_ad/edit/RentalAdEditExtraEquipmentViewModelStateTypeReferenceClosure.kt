/*
 * A Jackson type token that keeps the full generic type
 * ScreenState<RentalAdEditExtraEquipmentScreenContents>, which type erasure would otherwise lose.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditExtraEquipmentViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditExtraEquipmentScreenContents>>()
