/*
 * Screen arguments with no fields; as a data object it gets value equality and a readable
 * toString.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import dk.talromex.screens.ScreenArgs

data object KeylessBluetoothTestingScreenArgs : ScreenArgs
