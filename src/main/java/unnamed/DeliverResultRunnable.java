/*
 * Runnable that hands the stored response to its request's callback when run, and ends with an
 * exception when that callback is null.
 */
package unnamed;

public final class DeliverResultRunnable
implements Runnable {
    public final PendingRequest request;
    public final ResponseData response;

    public DeliverResultRunnable(PendingRequest request, ResponseData response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        // The callback is read when run executes, not when this object is built.
        TypedCallback<RequestData, ResultPayload> callback = this.request.callback;
        if (callback != null) {
            ResponseData response = this.response;
            callback.onResult(response);
        } else {
            ObjectUtilsKt.throwUninitialized("callback");
            throw null;
        }
    }
}
