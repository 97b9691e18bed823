/*
 * Serializable screen arguments, named "rental_booking_confirmation", whose endpoint path embeds
 * the rental id: id 42 gives "rental/42/booking_flow/confirmation".
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("rental_booking_confirmation")
@Serializable
public data class RentalBookingConfirmationScreenArgs(public val rentalId: Long) : BasicApiScreenArgs {
    override val endpointPath: String = "rental/$rentalId/booking_flow/confirmation"
}
