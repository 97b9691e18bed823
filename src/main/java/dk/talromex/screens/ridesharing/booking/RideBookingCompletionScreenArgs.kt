/*
 * Carries the booking mode and driver name that choose and fill the completion screen's message.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.screens.ScreenArgs

data class RideBookingCompletionScreenArgs(
    val bookingMode: BookingMode,
    val driverName: String
) : ScreenArgs
