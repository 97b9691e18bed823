package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * Identifies the rental whose booking payment screen is opened.
 */
data class RentalBookingPaymentScreenArgs(val rentalId: Long) : ScreenArgs
