/*
 * Pairs a byte store with a raw Deflater that feeds it through a DeflatingSink; closing this
 * object closes the sink.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterBuffer implements Closeable {
    public final boolean nowrap;
    public final ByteStore buffer = new ByteStore();
    /**
     * -1 is the default compression level; true drops the zlib header and checksum.
     */
    public final Deflater deflater = new Deflater(-1, true);
    public final DeflatingSink sink = new DeflatingSink(buffer, deflater);

    public DeflaterBuffer(boolean nowrap) {
        this.nowrap = nowrap;
    }

    @Override
    public final void close() {
        sink.close();
    }
}
