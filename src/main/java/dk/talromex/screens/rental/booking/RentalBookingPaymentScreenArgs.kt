/*
 * Serializable screen arguments holding only the rental id as a Long.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingPaymentScreenArgs(val rentalId: Long) : ScreenArgs
