/*
 * Client call that submits the stored request to the client's RemoteService, with the result
 * callback wrapped in a ResultCallbackStub and call options built from ServiceOptions(-1, -1, 0,
 * true) whose enabled flag is cleared before the call.
 */
package unnamed;

public final class SessionConsumer implements ClientCall {
    public final ServiceRequest request;

    public SessionConsumer(ServiceRequest request) {
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ResultCallback resultCallback = (ResultCallback) obj2;
        BaseServiceClient client = (ServiceClient) obj;
        ResultCallbackStub callbackStub = new ResultCallbackStub(resultCallback);
        RemoteService service = (RemoteService) client.getService();
        CallOptions options = new CallOptions(new ServiceOptions(-1, -1, 0, true), false);
        options.enabled = false;
        service.submit(callbackStub, this.request, options);
    }
}
