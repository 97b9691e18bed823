package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * Arguments for this screen: the id of the rental whose delivery options are shown.
 */
data class RentalBookingOptionsDeliveryScreenArgs(
    val rentalId: Long,
) : ScreenArgs
