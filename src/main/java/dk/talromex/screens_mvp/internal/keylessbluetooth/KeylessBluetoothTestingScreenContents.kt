/*
 * Immutable snapshot of the screen, replaced through copy by the presenter closures. A null
 * session or null status list means none is stored.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession

data class KeylessBluetoothTestingScreenContents constructor(
    val cloudBoxxBleReady: Boolean,
    val cloudBoxxBleDeviceName: String,
    val cloudBoxxBleSession: CloudBoxxBleSession?,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val textInputEditionInProgress: Boolean,
)
