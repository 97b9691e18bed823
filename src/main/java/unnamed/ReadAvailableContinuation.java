/*
 * Saved frame for a suspended readAvailable call: its fields keep the channel, buffer, offset,
 * label and last result between suspensions.
 */
package unnamed;

@ContinuationMetadata(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = 274, m = "readAvailable", v = 1)
public final class ReadAvailableContinuation extends SuspendContinuationBase {
    public int label;
    public Object result;
    public ByteReadSource channel;
    public byte[] buffer;
    public int offset;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as being resumed before readAvailable is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return ByteChannelCopier.readAvailable(null, null, 0, this);
    }

    public ReadAvailableContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
