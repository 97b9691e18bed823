/*
 * Pairs a RentalBookingOptionsLocation with an UpdateRentalBookingOptionsLocation in one
 * ScreenContents value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.screens.ScreenContents

/**
 * Being a data class, its equals, hashCode and copy cover both properties, using each property's
 * own equals and hashCode.
 */
data class RentalBookingOptionsDeliveryScreenContents(
    val rentalBookingOptionsLocation: RentalBookingOptionsLocation,
    val updateRentalBookingOptionsLocation: UpdateRentalBookingOptionsLocation,
) : ScreenContents
