/*
 * Play services client for the notification telemetry service. Its overrides give
 * ServiceClientBase the service descriptor, start action, API feature list, minimum APK version
 * and a client telemetry flag of true. asInterface turns a bound binder into a
 * TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClientBase {
    public TelemetryServiceClient(Context context, Looper looper, int i, ClientParams clientParams, ConnectionListener connectionListener, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, clientParams, connectionListener, connectionFailureListener);
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        // A local interface that is already a TelemetryServiceProxy is reused; anything else, null
        // included, leads to a new proxy around the binder.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
