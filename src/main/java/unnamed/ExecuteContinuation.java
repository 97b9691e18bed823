/*
 * Holds the suspended state of an engine's execute call. callerState and result persist between
 * resumptions. invokeSuspend stores the resumed result, marks label, and calls execute again with
 * this frame.
 */
package unnamed;

@SuspendDebugInfo(c = "io.ktor.client.engine.okhttp.OkHttpEngine", f = "OkHttpEngine.kt", l = {63, 70, 71}, m = "execute", v = 1)
public final class ExecuteContinuation extends ContinuationFrame {
    public RequestData callerState;
    public int label;
    public final HttpCallEngine engine;
    public Object result;

    public ExecuteContinuation(HttpCallEngine engine, ContinuationFrame completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.engine.execute((RequestData) null, this);
    }
}
