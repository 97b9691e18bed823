/*
 * Resumption object for a suspended Ktor HttpClient.execute call: invokeSuspend stores the result
 * and re-enters execute with itself as continuation.
 */
package unnamed;

@ContinuationMetadata(c = "io.ktor.client.HttpClient", f = "HttpClient.kt", l = 1420, m = "execute$ktor_client_core", v = 1)
public final class HttpClientExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpClient client;

    public HttpClientExecuteContinuation(HttpClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets execute tell a resumption of this object from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(null, this);
    }
}
