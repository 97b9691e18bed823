/*
 * Binder client for the Google Play services credential-saving service. It gives the ServiceClient
 * base class the start action, the interface descriptor, the feature list and the request extras
 * it needs to bind to the service and send requests. When a binder arrives, createServiceInterface
 * reuses a local CredentialSavingServiceProxy if one is registered under the descriptor. Otherwise
 * it wraps the binder in a new proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CredentialSavingClient extends ServiceClient {
    public final Bundle extras;

    public CredentialSavingClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionListener connectedCallback, ConnectionListener failedCallback) {
        super(context, looper, 223, clientSettings, connectedCallback, failedCallback);
        // One Bundle is made per client, and getServiceRequestExtras returns that same object each
        // time. Any change to it therefore carries into every later request.
        this.extras = new Bundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // The local lookup uses the same descriptor string as getServiceDescriptor. A local object
        // is reused only if it is already a CredentialSavingServiceProxy; anything else leads to a
        // new proxy over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
        return queryLocalInterface instanceof CredentialSavingServiceProxy ? (CredentialSavingServiceProxy) queryLocalInterface : new CredentialSavingServiceProxy(iBinder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CredentialSavingFeatures.ALL;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.extras;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final boolean useDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }
}
