/*
 * Defines request codes for the rental details screen.
 */
package dk.talromex.screens.rental.booking

object RentalBookingRentalDetailsScreenConstants {
    const val REQUEST_CODE_RENTAL_PERIOD = 231
    /**
     * This resolves to 230, and the next code to 232.
     */
    const val REQUEST_CODE_EXTRA_DRIVER = REQUEST_CODE_RENTAL_PERIOD - 1
    const val REQUEST_CODE_UPLOAD_PROFILE_PICTURE = REQUEST_CODE_RENTAL_PERIOD + 1
}
