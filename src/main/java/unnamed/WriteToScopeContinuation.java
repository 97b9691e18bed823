/*
 * Continuation state for the suspending writeToScope function, holding values across its
 * suspension points and a label for the resume point.
 */
package unnamed;

import java.nio.channels.SeekableByteChannel;

@DebugMetadata(c = "io.ktor.util.cio.FileChannelsKt", f = "FileChannels.kt", l = {149, 185}, m = "writeToScope", v = 1)
public final class WriteToScopeContinuation extends SuspendContinuationBase {
    public SeekableByteChannel channel;
    public Object source;
    public Object writeScope;
    public int limit;
    public WriteBuffer buffer;
    public long remaining;
    public Object result;
    public int label;

    public WriteToScopeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label lets writeToScope tell a resume apart from a first call. It is
        // re-entered with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return FileChannelsSupport.writeToScope(null, null, 0L, this);
    }
}
