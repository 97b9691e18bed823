/*
 * Keeps the resume result and the suspension label for a suspended convertResponse call.
 */
package unnamed;

@ContinuationMetadata(c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt", f = "ContentNegotiation.kt", l = 284, m = "ContentNegotiation$lambda$0$convertResponse", v = 1)
public final class ConvertResponseContinuation extends SuspendContinuationBase
{
    public Object result;
    public int label;
    public Url owner;

    public ConvertResponseContinuation(Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit of label marks a resume, following the Kotlin coroutine convention,
        // before convertResponse is re-entered with only this continuation.
        this.label |= Integer.MIN_VALUE;
        return ContentNegotiationHelper.convertResponse(null, null, null, null, null, null, null, this);
    }
}
