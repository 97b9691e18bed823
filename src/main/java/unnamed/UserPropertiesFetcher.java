/*
 * Fetches user properties from a connected measurement service and stores them in a shared
 * AtomicReference, then wakes one waiter on that reference. Holding the reference's monitor for
 * the whole run lets a caller wait on it and read the result after it is notified. If there is no
 * service connection or the remote call fails, a warning is logged and an empty list is stored.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final AppInfo callback;
    public final AtomicReference resultRef;
    public final MeasurementClient service;

    public UserPropertiesFetcher(MeasurementClient service, AtomicReference resultRef, String origin, String name, AppInfo callback, boolean includeInternal) {
        this.resultRef = resultRef;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
        this.includeInternal = includeInternal;
        this.service = service;
    }

    @Override
    public final void run() {
        // notify requires holding this monitor, and the synchronized block provides it for the
        // whole fetch.
        synchronized (resultRef) {
            try {
                try {
                    // the service calls may throw RemoteException without declaring it
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MeasurementClient client = this.service;
                    MeasurementService connection = client.service;
                    if (connection != null) {
                        if (TextUtils.isEmpty(null)) {
                            resultRef.set(connection.getUserProperties(origin, name, includeInternal, callback));
                        } else {
                            resultRef.set(connection.getUserPropertiesForApp(null, origin, name, includeInternal));
                        }
                        // Activity is recorded only after a call on a live connection returns.
                        client.recordActivity();
                    } else {
                        // Without a connection the runtime's logger must be initialized before the
                        // warning is logged.
                        AnalyticsRuntime runtime = (AnalyticsRuntime) client.runtime;
                        DebugLogger logger = runtime.logger;
                        AnalyticsRuntime.checkInitialized(logger);
                        logger.warnings.log("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                        resultRef.set(Collections.EMPTY_LIST);
                    }
                } catch (RemoteException e) {
                    AnalyticsRuntime runtime = (AnalyticsRuntime) this.service.runtime;
                    DebugLogger logger = runtime.logger;
                    AnalyticsRuntime.checkInitialized(logger);
                    logger.warnings.log("(legacy) Failed to get user properties; remote exception", null, origin, e);
                    resultRef.set(Collections.EMPTY_LIST);
                }
            } catch (Throwable x11) {
                // The waiter is woken even when an unexpected throwable escapes, and the throwable
                // is then rethrown, so a waiting caller is not left blocked.
                resultRef.notify();
                throw x11;
            }

            // On normal completion one thread waiting on the reference is woken after a result has
            // been set.
            resultRef.notify();
        }
    }
}
