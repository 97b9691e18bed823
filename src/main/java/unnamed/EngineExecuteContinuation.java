/*
 * Keeps the suspended state of the image engine interceptor's execute call so it can pick up where
 * it stopped. Its fields hold the request, the cache, fetcher and decoder results and the label
 * across suspension points; invokeSuspend records the resumed value and enters execute again with
 * this object as the continuation.
 */
package unnamed;

@ContinuationMetadata(
        c = "coil3.intercept.EngineInterceptor",
        f = "EngineInterceptor.kt",
        l = {126, 130, 148},
        m = "execute",
        v = 1
)
public final class EngineExecuteContinuation extends SuspendContinuationBase {
    public ImageLoadRequest state;
    public Object result;
    public EngineInput request;
    public ResultBox memoryCache;
    public ResultBox diskCache;
    public ResultBox fetcher;
    public ResultBox decoder;
    public Object input;
    public int labelBits;
    public final ImageEngineInterceptor owner;


    public EngineExecuteContinuation(final ImageEngineInterceptor owner, SuspendContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Setting the sign bit marks the label as re-entered, so execute resumes from its saved
        // label rather than starting a new run.
        labelBits |= Integer.MIN_VALUE;
        return ImageEngineInterceptor.execute(this.owner, null, null, null, null, this);
    }
}
