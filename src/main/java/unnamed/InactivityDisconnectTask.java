/*
 * When run, disconnects the client from its service if it is still connected, logging the reason
 * at verbose level. The worker-thread check runs first, before any state is read.
 */
package unnamed;

public final class InactivityDisconnectTask extends ServiceTask {
    public final ServiceClient client;

    public InactivityDisconnectTask(ServiceClient serviceClient, ServiceHost serviceHost) {
        super(serviceHost);
        this.client = serviceClient;
    }

    @Override
    public final void run() {
        ServiceClient serviceClient = this.client;
        serviceClient.checkOnWorkerThread();
        // A client that is already disconnected makes the run do nothing, so a repeated run is a
        // no-op.
        if (!serviceClient.isConnected()) {
            return;
        }
        DebugLogger debugLogger = ((ServiceHost) serviceClient.host).logger;
        ServiceHost.checkInitialized(debugLogger);
        debugLogger.verbose.log("Inactivity, disconnecting from the service");
        serviceClient.disconnect();
    }
}
