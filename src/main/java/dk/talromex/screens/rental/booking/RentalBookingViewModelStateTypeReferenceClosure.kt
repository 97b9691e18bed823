/*
 * Gives Jackson the full generic type ScreenState<RentalBookingScreenContents>, which type erasure
 * would otherwise hide at runtime.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalBookingViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingScreenContents>>()
