/*
 * Parses a versioned flag blob from a ProtoReader. The blob is a version number, a skipped 32-bit
 * value, a length-delimited BlobHeader, and a flag body decoded into FlagValues through
 * java.util.zip inflation. An InflaterHolder supplies the inflater for both body forms and is
 * closed on success and on failure.
 */
package unnamed;

import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class FlagsBlob {
    /**
     * Empty flags paired with the header's default instance.
     */
    public static final FlagsBlob DEFAULT_BLOB = new FlagsBlob(FlagValues.EMPTY, BlobHeader.defaultInstance());
    public final FlagValues flags;
    public final BlobHeader header;

    public FlagsBlob(FlagValues flags, BlobHeader header) {
        // Throws NullPointerException for null flags; header is not checked.
        flags.getClass();
        this.flags = flags;
        this.header = header;
    }

    public static FlagsBlob parse(ProtoReader reader, boolean compressed) throws InvalidBlobException {
        int version = reader.readUInt32();
        // Versions up to 1 are accepted; e.g. version 2 is rejected with InvalidBlobException.
        if (version > 1) {
            StringBuilder sb = new StringBuilder(44);
            sb.append("Unsupported version: ");
            sb.append(version);
            sb.append(". Current version is: ");
            sb.append(1);
            throw new InvalidBlobException(sb.toString());
        }
        reader.readUInt32();
        // The header is parsed within a limit pushed from its length prefix, so it cannot read
        // into the body; the limit is popped afterwards.
        int headerLimit = reader.pushLimit(reader.readLength());
        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
        int runtimeMode = ProtoRuntimeState.mode;
        BlobHeader header = BlobHeader.parse(reader, ExtensionRegistry.GENERATED);
        reader.popLimit(headerLimit);
        InflaterHolder inflaterHolder = new InflaterHolder();
        FlagValues flags;
        try {
            Inflater inflater = inflaterHolder.inflater;
            if (compressed) {
                int bodyLimit = reader.pushLimit(reader.readLength());
                int remaining = reader.bytesUntilLimit();
                // The buffer is capped at 4096 and shrinks to the bytes left; e.g. 1000 bytes left
                // gives 1000, and a negative count gives 4096.
                int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);
                try {
                    flags = FlagValues.fromBytes(ProtoReader.readFully(new InflaterInputStream(new LimitedInputStream(inflaterHolder, reader), inflater, bufferSize), 4096));
                    int leftover = reader.bytesUntilLimit();
                    // The inflated stream must consume the whole length-delimited body; any bytes
                    // left before the limit make the blob invalid.
                    if (leftover != 0) {
                        StringBuilder sb2 = new StringBuilder(52);
                        sb2.append("Unexpected bytes remaining after FlagsBlob parsing.");
                        throw new InvalidBlobException(sb2.toString());
                    }
                    reader.popLimit(bodyLimit);
                } finally {
                    // Reset runs in finally so the inflater is reset even when decoding throws.
                    inflater.reset();
                }
            } else {
                // When compressed is false, the remaining bytes are read at once and set as input
                // of the same inflater.
                inflater.setInput(reader.readBytes());
                try {
                    flags = FlagValues.fromBytes(ProtoReader.readFully(new InflaterStream(inflaterHolder), 4096));
                } finally {
                    inflater.reset();
                }
            }
        } catch (Throwable th) {
            try {
                inflaterHolder.close();
            } catch (Throwable th2) {
                // A failure while closing is attached as suppressed, so the original error is the
                // one rethrown.
                th.addSuppressed(th2);
            }
            throw th;
        }
        inflaterHolder.close();
        return new FlagsBlob(flags, header);
    }
}
