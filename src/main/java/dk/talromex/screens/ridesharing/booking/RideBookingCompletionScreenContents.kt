package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.screens.ScreenContents

/**
 * @param bookingMode which booking mode that was used
 * @param driverName name of the driver
 */
data class RideBookingCompletionScreenContents(
    val bookingMode: BookingMode,
    val driverName: String
) : ScreenContents
