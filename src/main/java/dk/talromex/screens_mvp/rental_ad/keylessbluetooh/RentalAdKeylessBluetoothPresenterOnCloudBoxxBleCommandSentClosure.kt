/*
 * A predicate that is true whenever the contents' command progress is anything other than SENT,
 * and false once it is SENT.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalAdKeylessBluetoothPresenterOnCloudBoxxBleCommandSentClosure : (RentalAdKeylessBluetoothScreenContents) -> Boolean by {
    it.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
}
