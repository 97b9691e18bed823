/*
 * Holds timing settings for the Bluetooth step screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal object RentalContractBluetoothScreenConstants {

    /**
     * 1000 * 10L = 10,000 ms, ten seconds.
     */
    internal const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS: Long = 1000 * 10L
}
