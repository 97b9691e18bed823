/*
 * Exposes a request's method, URL, headers and attributes as a client request bound to a call,
 * copying those references once at construction. The coroutine context is not stored; it is read
 * from the call on each access.
 */
package unnamed;

public final class HttpRequestDataWrapper implements ClientRequest {

    public final ClientCall client;
    public final RequestMethod method;
    public final BackendResponse2 url;
    public final HeaderMapImpl headers;
    public final AttributeMap attributes;

    public HttpRequestDataWrapper(ClientCall client, RequestData request) {
        this.client = client;
        this.method = request.method;
        this.url = request.url;
        this.headers = request.headers;
        this.attributes = request.attributes;
    }

    @Override
    public final HeaderMap getHeaders() {
        return headers;
    }

    @Override
    public final ComposeContext getCoroutineContext() {
        // The context is not cached, so it reflects the call's context at the time it is
        // requested.
        return client.getCoroutineContext();
    }

    @Override
    public final RequestMethod getMethod() {
        return method;
    }

    @Override
    public final AttributeMap getAttributes() {
        return attributes;
    }

    @Override
    public final BackendResponse2 getUrl() {
        return url;
    }

    @Override
    public final ClientCall getCall() {
        return client;
    }
}
