/*
 * Builds the client for an API that takes no options: the options object is cast to NoOptions, and
 * a GmsServiceClient is created from the given context, looper, parameters and both callbacks,
 * plus the fixed number 148.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ApiDescriptor.ClientBuilder {
    @Override // unnamed.ApiDescriptor.ClientBuilder
    public final ApiDescriptor.Client createClient(Context context, Looper looper, ClientParams clientParams, Object obj, ConnectionClient.ConnectionCallbacks callbacks, ConnectionClient.ConnectionFailedListener failedListener) {
        ApiDescriptor.Options.NoOptions options = (ApiDescriptor.Options.NoOptions) obj;
        return new GmsServiceClient(context, looper, 148, clientParams, callbacks, failedListener);
    }
}
