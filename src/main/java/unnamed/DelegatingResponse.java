/*
 * Wraps another RequestData and forwards body, attributes, coroutine context, method and URL to it
 * unchanged. getOwner instead reports the OwnerImpl supplied at construction.
 */
package unnamed;

public final class DelegatingResponse implements RequestData {
    public final RequestData delegate;
    public final OwnerImpl owner;

    /**
     * Takes the owner first and the wrapped request second.
     */
    public DelegatingResponse(OwnerImpl owner, RequestData delegatingResponse) {
        this.delegate = delegatingResponse;
        this.owner = owner;
    }

    @Override // unnamed.RequestData
    public final Headers body() {
        return this.delegate.body();
    }

    @Override // unnamed.RequestData
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // unnamed.RequestData
    public final Describable getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // unnamed.RequestData
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override // unnamed.RequestData
    public final Url getUrl() {
        return this.delegate.getUrl();
    }

    /**
     * This is the one member not forwarded, so callers see the replacement owner rather than the
     * delegate's.
     */
    @Override // unnamed.RequestData
    public final Owner getOwner() {
        return this.owner;
    }
}
