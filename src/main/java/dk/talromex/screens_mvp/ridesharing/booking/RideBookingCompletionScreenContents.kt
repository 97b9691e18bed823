/*
 * Holds the booking mode and the driver's name that the booking-completion screen displays.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingMode

data class RideBookingCompletionScreenContents(
    val bookingMode: BookingMode,
    val driverName: String
)
