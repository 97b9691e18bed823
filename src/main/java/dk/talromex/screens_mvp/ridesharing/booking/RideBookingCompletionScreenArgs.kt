/*
 * Carries the booking mode and driver name that the completion screen displays.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.screens.ScreenArgs

data class RideBookingCompletionScreenArgs(val bookingMode: BookingMode, val driverName: String) : ScreenArgs
