/*
 * Subclasses Jackson's TypeReference so the generic type ScreenState of
 * RentalBookingStarterScreenContents survives erasure and is readable at runtime.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalBookingStarterViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingStarterScreenContents>>()
