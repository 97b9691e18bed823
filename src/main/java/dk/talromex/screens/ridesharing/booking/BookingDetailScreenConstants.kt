/*
 * Dialog tags and a request code for posting a message, used by the booking detail screen.
 */
package dk.talromex.screens.ridesharing.booking

internal object BookingDetailScreenConstants {
    internal const val TAG_FRAUD_DIALOG = "FraudDialog"
    internal const val TAG_CANCEL_PASSENGER_DIALOG = "CancelPassengerDialog"

    const val REQUEST_CODE_POST_MESSAGE = 1337
}
