/*
 * A Jackson type token that keeps the full generic screen-state type, so deserialization yields
 * this screen's contents.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalBookingOptionsDeliveryViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingOptionsDeliveryScreenContents>>()
