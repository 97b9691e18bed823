/*
 * Provides a ClientBuilder.Builder whose buildClient override casts the untyped options argument
 * to UnsupportedEqualityKey, so passing any other non-null type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionFactory extends ClientBuilder.Builder {
    @Override // unnamed.ClientBuilder.Builder
    public final ClientBuilder.Client buildClient(Context context, Looper looper, ClientParams clientParams, Object obj, Callbacks.ConnectionCallbacks connectionCallbacks, Callbacks.OnConnectionFailedListener onConnectionFailedListener) {
        UnsupportedEqualityKey unsupportedEqualityKey = (UnsupportedEqualityKey) obj;
        throw null;
    }
}
