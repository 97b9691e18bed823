/*
 * Resumption point for HttpStatement.fetchResponse. It stores the result and the values that
 * fetchResponse keeps across its suspensions, then re-enters that method with itself.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {207, 210, 211}, m = "fetchResponse", v = 1)
public final class FetchResponseContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;

    public final HttpStatement owner;
    public ClientState client;
    public StatementState statement;
    public int savedStep;
    public int pendingStep;

    public FetchResponseContinuation(HttpStatement owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so fetchResponse can tell a resumption from a fresh call.
        resultFlags |= Integer.MIN_VALUE;
        return owner.fetchResponse(this);
    }
}
