/*
 * Measurement task that asks the host's service for the maximum user-properties count for one
 * origin and sends the answer to a bundle receiver. execute passes the service through NullCheck
 * before calling it.
 */
package unnamed;

public final class MaxUserPropertiesTask extends MeasurementTask {
    public final String origin;
    public final BundleReceiver receiver;
    public final MeasurementHost host;

    public MaxUserPropertiesTask(MeasurementHost host, String origin, BundleReceiver receiver) {
        super(host, true);
        this.origin = origin;
        this.receiver = receiver;
        this.host = host;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.host.service;
        NullCheck.checkNotNull(service);
        service.getMaxUserProperties(this.origin, this.receiver);
    }

    @Override
    public final void onFailure() {
        // On failure the receiver still gets a callback, with a null bundle.
        this.receiver.onBundleReceived(null);
    }
}
