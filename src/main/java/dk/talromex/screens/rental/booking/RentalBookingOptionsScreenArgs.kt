package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Arguments for the booking options screen: the id of the rental whose options are shown.
 */
@Serializable
data class RentalBookingOptionsScreenArgs(
    @SerialName("rental_id")
    val rentalId: Long,
) : ScreenArgs
