/*
 * Suspended-call state for ImageFetcher.toImageSource: it keeps the resumed result, a label and a
 * DataBuffer source, and resumes by calling that static method again with the owner and itself.
 */
package unnamed;

@ContinuationMetadata(
        c = "coil3.network.NetworkFetcher",
        f = "NetworkFetcher.kt",
        l = {273},
        m = "toImageSource",
        v = 1
)
public final class ToImageSourceContinuation extends SuspendContinuationBase {

    public int label;
    public final ImageFetcher owner;
    public DataBuffer source;
    public Object result;

    public ToImageSourceContinuation(final ImageFetcher fetcher, final SuspendContinuationBase Completion) {
        super(Completion);
        owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets bit 31, keeping the lower label bits, before re-entering.
        label |= 0x80000000;
        return ImageFetcher.toImageSource(owner, null, this);
    }
}
