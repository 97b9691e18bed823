/*
 * Turns a byte into its signed decimal text, so byte 0xFF becomes "-1".
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal object KeylessBluetoothTestingActivityShowCloudBoxxBleStatus1Status1StringClosure : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = b.toString()
}
