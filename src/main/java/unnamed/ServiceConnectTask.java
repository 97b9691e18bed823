/*
 * Task that, when executed, registers a callback with a ServiceConnector and starts a service
 * request, all while holding the connector's lock.
 */
package unnamed;

public final class ServiceConnectTask extends CallbackTask {
    public final ServiceConnector connector;
    public final ResultCallback callback;
    public final ServiceRequest request;

    public ServiceConnectTask(ServiceConnector connector, ResultCallback taskCallback, ResultCallback callback, ServiceRequest request) {
        super(taskCallback);
        this.connector = connector;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void execute() {
        synchronized (this.connector.lock) {
            ServiceConnector connector = this.connector;
            ResultCallback callback = this.callback;
            connector.pendingCallbacks.add(callback);
            // The listener is created with both the connector and the callback, so it can act on
            // the pending list once the callback's task completes.
            callback.completionSource.addCompleteListener(new PendingCallbackListener(connector, callback));
            // getAndIncrement returns the count before the increment, so only a count of 0 skips
            // the log; the request starts either way.
            if (this.connector.connectCount.getAndIncrement() > 0) {
                this.connector.logger.log("Already connected to the service.");
            }
            ServiceConnector.startRequest(this.connector, this.request);
        }
    }
}
