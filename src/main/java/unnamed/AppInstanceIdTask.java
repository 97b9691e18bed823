/*
 * Wraps a request for the cached app instance id as a TimedRunnable. execute hands the callback to
 * the holder's AppInstanceIdService, while onCleanup answers the same callback with a null bundle.
 */
package unnamed;

import java.util.Objects;

public final class AppInstanceIdTask extends TimedRunnable {
    public final BundleReceiver callback;
    public final ServiceHolder service;

    public AppInstanceIdTask(ServiceHolder service, BundleReceiver callback2) {
        super(service, true);
        this.callback = callback2;
        this.service = (ServiceHolder) Objects.requireNonNull(service);
    }

    @Override
    public final void execute() {
        AppInstanceIdService appInstanceIdService = this.service.appInstanceService;
        NullCheck.check(appInstanceIdService);
        appInstanceIdService.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onCleanup() {
        this.callback.onBundleReceived(null);
    }
}
