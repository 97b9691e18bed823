/*
 * Subclassing TypeReference records the full generic type
 * ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>, letting Jackson deserialize
 * the state with its contents type intact.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalBookingRentalDetailsExtraDriverViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>>()
