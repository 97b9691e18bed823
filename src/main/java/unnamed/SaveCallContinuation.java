/*
 * Resume state for a suspended save call: invokeSuspend stores the resumed result, sets the top
 * bit of label, and calls SavedCallHelper.save again with a null first argument and this object.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.client.call.SavedCallKt", f = "SavedCall.kt", l = {38}, m = "save", v = 1)
public final class SaveCallContinuation extends SuspendContinuationBase {
    public HttpCall call;
    public Object result;
    public int label;

    public SaveCallContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SavedCallHelper.save(null, this);
    }
}
