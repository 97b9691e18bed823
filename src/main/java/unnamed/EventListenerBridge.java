/*
 * Forwards each measurement event unchanged to a listener proxy. If the proxy throws a
 * RemoteException, the exception is not rethrown. It is logged as a warning through the service's
 * logger, or dropped silently when the service has no context.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements MeasurementEventListener {
    public final EventListenerProxy listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, EventListenerProxy listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long timestamp) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Every argument, including the timestamp, is passed through unchanged.
            this.listener.onEvent(origin, eventName, params, timestamp);
        } catch (RemoteException e) {
            AdsContext context = this.service.e;
            // With no context there is no logger, so the failure is ignored.
            if (context != null) {
                MeasurementLogger logger = context.logger;
                AdsContext.checkInitialized(logger);
                logger.warn.logWithCause("Event listener threw exception", e);
            }
        }
    }
}
