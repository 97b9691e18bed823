/*
 * Intercepts measurement events and forwards each one that has an app id to the measurement
 * scheduler as a LogEventRunnable. Events with no app id are dropped, with a warning when a
 * runtime is present.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventForwarder2 implements EventInterceptor {
    public final MeasurementService appMeasurement;

    public EventForwarder2(MeasurementService appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so either drops the event.
        if (TextUtils.isEmpty(appId)) {
            AdsContext runtime = this.appMeasurement.runtime;
            // Without a runtime there is no log to write to, so the event is dropped silently.
            if (runtime != null) {
                MeasurementLog log = runtime.log;
                AdsContext.checkInitialized(log);
                log.warning.log("AppId not known when logging event", name);
                return;
            }
            return;
        }
        // Posting defers the actual logging to the scheduler instead of doing it on the calling
        // thread.
        this.appMeasurement.scheduler().post(new LogEventRunnable(this, appId, name, bundle));
    }
}
