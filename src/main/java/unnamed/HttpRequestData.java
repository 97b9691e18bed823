/*
 * Holds the parts of an outgoing HTTP request: url, method, headers, body, timeouts and
 * attributes. It derives its attribute keys from the capability map stored under
 * EngineCapabilities.KEY.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {

    public final BackendResponse2 url;

    public final HttpMethod method;

    public final HeaderMap headers;

    public final ProductInfo body;

    public final Job timeouts;

    public final Attributes attributes;

    public final Set<TypedMarker<?>> attributeKeys;

    public HttpRequestData(BackendResponse2 url, HttpMethod method, HeaderMap headers, ProductInfo body, Job call, Attributes attributes) {
        Set set;
        // A null method, call or attributes throws NullPointerException here; url, headers and
        // body are not checked.
        method.getClass();
        call.getClass();
        attributes.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.timeouts = call;
        this.attributes = attributes;
        Map capabilities = (Map) attributes.getOrNull(EngineCapabilities.KEY);
        // Falls back to EmptySet when the attributes hold no capability map.
        this.attributeKeys = (capabilities == null || (set = capabilities.keySet()) == null) ? EmptySet.INSTANCE : set;
    }

    public final <T> T getAttribute(TypedMarker<T> key) {
        key.getClass();
        // Looks up the capability map on every call; the result is null when the map is absent or
        // lacks the key.
        Map capabilities = (Map) this.attributes.getOrNull(EngineCapabilities.KEY);
        if (capabilities != null) {
            return (T) capabilities.get(key);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
