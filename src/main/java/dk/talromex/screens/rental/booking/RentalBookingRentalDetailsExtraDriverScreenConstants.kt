/*
 * Holds the screen's result code; -1 equals Android's Activity.RESULT_OK.
 */
package dk.talromex.screens.rental.booking

object RentalBookingRentalDetailsExtraDriverScreenConstants {
  const val RESULT_CODE_OK: Int = -1
}
