/*
 * Copies the screen contents with command progress set to SENT, leaving the status bytes and every
 * other field unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalAdKeylessBluetoothPresenterOnCloudBoxxBleCommandSentClosure2 : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents by {
    it.copy(
        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT
    )
}
