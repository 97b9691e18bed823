/*
 * Maps screen contents to a copy with the status byte list cleared to null and command progress
 * reset to PENDING. All other fields are carried over unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalAdKeylessBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure2 : (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents by {
    it.copy(
        cloudBoxxBleStatus1ByteList = null,
        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
    )
}
