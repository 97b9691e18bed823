/*
 * Keeps the full generic type ScreenState<RentalAdEditParkingScreenContents> for Jackson at
 * runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditParkingViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditParkingScreenContents>>()
