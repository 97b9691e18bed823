/*
 * Holds the command progress limit: ten seconds, in milliseconds.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

object RentalAdKeylessBluetoothScreenConstants {
    const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10_000L
}
