/*
 * Runnable that fetches the measurement service's client and runs its worker-thread and
 * initialization checks. It then builds app info and submits a ServiceCallTask that carries the
 * event name, origin, flag and callback. The callback is passed on as is, so it is the
 * ServiceCallTask, not this class, that reports any result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    public final ResultCallback callback;
    public final String eventName;
    public final String origin;
    public final boolean enabled;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService service, ResultCallback callback,
                              String eventName, String origin, boolean enabled) {
        this.callback = callback;
        this.eventName = eventName;
        this.origin = origin;
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.service.e.getServiceClient();
        // Both checks run before buildAppInfo, so app info is built only once they have returned.
        client.ensureWorkerThread();
        client.ensureInitialized();
        AppInfo appInfo = client.buildAppInfo(false);
        client.submit(new ServiceCallTask(client, this.eventName, this.origin, appInfo, this.enabled, this.callback));
    }
}
