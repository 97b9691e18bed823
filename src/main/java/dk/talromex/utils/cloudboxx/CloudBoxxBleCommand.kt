/*
 * Maps each command to a bit mask and encodes it as four little-endian bytes. Combined lock
 * commands set the bits of both their parts.
 */
package dk.talromex.utils.cloudboxx

import java.nio.ByteBuffer
import java.nio.ByteOrder

enum class CloudBoxxBleCommand {
    CENTRAL_LOCK_CLOSE,
    CENTRAL_LOCK_OPEN,
    FULL_LOCK,
    FULL_UNLOCK,
    IMMOBILIZER_LOCK,
    IMMOBILIZER_UNLOCK,
    TRIGGER_DISCONNECT;

    /**
     * For example, FULL_LOCK is 1 or 4 = 5, which is sent as 05 00 00 00. TRIGGER_DISCONNECT is
     * 1024, which is sent as 00 04 00 00.
     */
    fun toByteArray(): ByteArray {
        return toMask().toByteArray()
    }

    // Combined commands are the bitwise union of their parts.
    private fun toMask(): Int = when (this) {
        CENTRAL_LOCK_CLOSE -> 1
        CENTRAL_LOCK_OPEN -> 2
        FULL_LOCK -> CENTRAL_LOCK_CLOSE.toMask() or IMMOBILIZER_LOCK.toMask()
        FULL_UNLOCK -> CENTRAL_LOCK_OPEN.toMask() or IMMOBILIZER_UNLOCK.toMask()
        IMMOBILIZER_LOCK -> 4
        IMMOBILIZER_UNLOCK -> 8
        TRIGGER_DISCONNECT -> 1024
    }

    private fun Int.toByteArray(): ByteArray {
        return ByteBuffer
            .allocate(Int.SIZE_BYTES)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(this)
            .array()
    }
}
