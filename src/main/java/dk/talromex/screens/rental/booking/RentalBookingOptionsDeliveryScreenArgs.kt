/*
 * Serializable screen arguments that carry only the rental id.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptionsDeliveryScreenArgs(
    val rentalId: Long,
) : ScreenArgs
