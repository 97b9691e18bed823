/*
 * Holds its own copy of a byte array and compares, hashes and prints it by content. Two snapshots
 * with equal bytes are therefore equal and share a hash.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSnapshot {
    public final byte[] bytes;

    /**
     * Copies the first length bytes of data. A length larger than data.length makes arraycopy
     * throw.
     */
    public ByteSnapshot(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    public static ByteSnapshot of(byte[] data) {
        int clippedLen = 0;
        // A null input is passed to reportError and yields null instead of a snapshot.
        if (data == null) {
            CollectionAppender.reportError("data must be non-null");
            return null;
        }

        int org_len = data.length;

        // org_len is data.length, so clippedLen always equals it and the whole array is copied.
        if (org_len <= data.length) {
            clippedLen = org_len;
        } else {
            clippedLen = data.length;
        }

        return new ByteSnapshot(data, clippedLen);
    }

    /**
     * Returns a fresh array, so changes to the result leave the snapshot unchanged.
     */
    public byte[] copyBytes() {
        byte[] data = this.bytes;
        byte[] dst = new byte[data.length];
        System.arraycopy(data, 0, dst, 0, data.length);
        return dst;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteSnapshot)) {
            return false;
        }
        return Arrays.equals(((ByteSnapshot) o).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        String hexString = ByteFormatter.toHex(this.bytes);
        return StringConcat.concat("Bytes(", hexString, ")");
    }
}
