/*
 * Turns raw Bluetooth UUID bytes, given least significant byte first, into a ParcelUuid. Sixteen
 * bytes are read as a full UUID, while 2- and 4-byte short forms are expanded onto BASE_UUID.
 */
package unnamed;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public final class BleUuids {

    /** The base UUID used to expand 16-bit and 32-bit UUIDs. */
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    public static ParcelUuid fromBytes(final byte[] uuidBytes) {
        final int uuidLength = uuidBytes.length;

        // Any other length is reported and yields null, so callers must check the result.
        if (uuidLength != 2 &&
            uuidLength != 4 &&
            uuidLength != 16) {
            ErrorReporter.report(TextJoin.concat(uuidLength, "uuidBytes length invalid - "));
            return null;
        }

        if (uuidLength == 16) {
            final ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            // In little-endian order the last eight bytes form the high half.
            final long msb = buf.getLong(8);
            final long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }

        // Construct a 128 bit UUID.
        long shortUuid = 0L;

        if (uuidLength == 2) {
            shortUuid = (uuidBytes[0] & 0xff) + ((uuidBytes[1] & 0xff) << 8);
        } else {
            shortUuid = (uuidBytes[0] & 0xff) + ((uuidBytes[1] & 0xff) << 8) + ((uuidBytes[2] & 0xff) << 16) + ((uuidBytes[3] & 0xff) << 24);
        }

        // The short value fills the top 32 bits, which are zero in BASE_UUID, so plain addition
        // works: bytes {0x0D, 0x18} give 0x180D and 0000180D-0000-1000-8000-00805F9B34FB.
        final long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        final long lsb = BASE_UUID.getUuid().getLeastSignificantBits();

        return new ParcelUuid(new UUID(msb, lsb));
    }
}
