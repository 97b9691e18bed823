/*
 * Runnable that, when run, passes a captured status code, exception, byte array and map, together
 * with the request's tag, to the request's delivery object. The request's delivery and tag are
 * read at run time, not at construction.
 */
package unnamed;

import java.util.Map;

public final class ResponseDeliveryRunnable implements Runnable {
    public final ResponseRequest source;
    public final int statusCode;
    public final Exception queryId;
    public final byte[] audits;
    public final Map params;

    public ResponseDeliveryRunnable(ResponseRequest responseRequest, int i, Exception exc, byte[] bArr, Map map) {
        this.source = responseRequest;
        this.statusCode = i;
        this.queryId = exc;
        this.audits = bArr;
        this.params = map;
    }

    @Override
    public final void run() {
        ResponseRequest responseRequest = this.source;
        responseRequest.delivery.deliver(responseRequest.tag, statusCode, queryId, audits, params);
    }
}
