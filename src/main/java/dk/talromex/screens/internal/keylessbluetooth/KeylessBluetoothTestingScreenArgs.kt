/*
 * A serializable singleton that stands for the testing screen's arguments and carries no data.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object KeylessBluetoothTestingScreenArgs : ScreenArgs
