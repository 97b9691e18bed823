package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens.ScreenArgs

/**
 * Only the booking detail type is passed to open the screen.
 */
data class BookingDetailScreenArgs(
    val bookingDetailType: BookingDetailType
) : ScreenArgs
