/*
 * Holds the saved locals of a suspended copyTo call so it can be resumed: source, destination,
 * byte counts, a pending failure, the last result and the resume label.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = { 205, 209, 216, 216 }, m = "copyTo", v = 1)
public final class CopyToContinuation extends SuspendContinuationBase {
    public ByteReadSource source;
    public ByteWriteSink destination;
    public long copied;
    public long remaining;
    public Throwable failure;
    public Object result;
    public int label;

    public CopyToContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entering copyTo, which marks this entry as a resume
        // of the stored state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the resumed run takes its inputs from the
        // fields of this object.
        return ByteChannelCopier.copyTo(null, null, 0L, this);
    }
}
