/*
 * Resume frame for the suspending bodyAsChannel function: on resume it stores the result, flags
 * the label and calls that function again with itself.
 */
package unnamed;

@DebugMetadata(
        c = "io.ktor.client.statement.HttpResponseKt",
        f = "HttpResponse.kt",
        l = {147},
        m = "bodyAsChannel",
        v = 1
)
public final class BodyAsChannelContinuation extends SuspendContinuationBase {
    public Object response;
    public int label;

    public BodyAsChannelContinuation(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.response = result;
        // The sign bit lets the re-entered function tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ResponseChannels.bodyAsChannel(null, this);
    }
}
