/*
 * Distinct request codes for driver messaging and phone verification on the ride details screen.
 */
package dk.talromex.screens_mvp.ridesharing.details

object RideDetailsScreenConstants {
    const val REQUEST_CODE_MESSAGE_DRIVER = 1338
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7666
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_SENDING_MESSAGE = 7863
}
