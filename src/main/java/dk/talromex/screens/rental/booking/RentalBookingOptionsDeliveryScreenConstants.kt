/*
 * Holds REQUEST_CODE_LOCATION as a compile-time constant, usable in when branches and annotations.
 */
package dk.talromex.screens.rental.booking

object RentalBookingOptionsDeliveryScreenConstants {
    const val REQUEST_CODE_LOCATION = 560
}
