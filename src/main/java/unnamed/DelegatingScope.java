/*
 * Wraps a response so it reports a different call, headers and content, while status, protocol and
 * both timestamps are forwarded to the original. The coroutine context is read once from the
 * original at construction, and content is produced by the factory from the original on request.
 */
package unnamed;

public final class DelegatingScope extends ResponseBase {

    public final ResponseContentFactory contentFactory;

    public final DelegatingCall call;

    public final ResponseBase original;

    public final Headers headers;
    public final ComposeContext coroutineContext;

    public DelegatingScope(DelegatingCall call, ResponseBase original, ResponseContentFactory contentFactory, Headers headers) {
        this.call = call;
        this.original = original;
        this.contentFactory = contentFactory;
        this.headers = headers;
        this.coroutineContext = original.getCoroutineContext();
    }

    @Override
    public final Headers getSupervisor() {
        return this.headers;
    }

    @Override
    public final ByteReadSource getContextValue() {
        // Nothing is cached: each call invokes the factory on the original response again.
        return (ByteReadSource) this.contentFactory.invoke(this.original);
    }

    @Override
    public final DateStamp getJobHandle() {
        return this.original.getJobHandle();
    }

    @Override
    public final DateStamp getDispatcher() {
        return this.original.getDispatcher();
    }

    @Override
    public final StatusCode getChannel() {
        return this.original.getChannel();
    }

    @Override
    public final Protocol getFlow() {
        return this.original.getFlow();
    }

    @Override
    public final ComposeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final ClientCall getParentScope() {
        // The replacement call, not the original's, is reported as the parent.
        return this.call;
    }
}
