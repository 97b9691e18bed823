/*
 * Serializable screen arguments that carry only the booking detail type to show.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class BookingDetailScreenArgs(
    val bookingDetailType: BookingDetailType
) : ScreenArgs
