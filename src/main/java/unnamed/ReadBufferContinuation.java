/*
 * Coroutine continuation that keeps the state of a suspending buffer read across suspension. It
 * holds the resumed result, the buffer and the response body, and re-enters the read function when
 * resumed.
 */
package unnamed;

@DebugMetadata(c = "coil3.network.internal.UtilsKt", f = "utils.kt", l = 23, m = "readBuffer", v = 1)
public final class ReadBufferContinuation extends ContinuationImpl {

    public Object result;

    public DataBuffer buffer;

    public NetworkResponseBody source;

    public int label;

    public ReadBufferContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit marks the label as resumed, so readBuffer continues from the saved
        // state rather than starting over.
        label |= Integer.MIN_VALUE;
        // The first argument is null because the needed state lives in this continuation.
        return NetworkUtils.readBuffer(null, this);
    }
}
