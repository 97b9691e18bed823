/*
 * Client for the identity-credentials service. The static API is built once, with a factory that
 * null-checks context, looper and options before creating an IdentityCredentialsRemoteClient.
 * getCredential puts the request into a remote task that declares the GET_CREDENTIAL feature and
 * has a fixed method key. It then runs the task through the inherited execute.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

public final class IdentityCredentialsClient extends ServiceClient<ServiceApi.Options.None> {

    public static final ServiceApi<ServiceApi.Options.None> API;

    static {
        ServiceApi.Key key = new ServiceApi.Key<>();
        ServiceApi.ClientFactory factory = new ServiceApi.ClientFactory<IdentityCredentialsRemoteClient, ServiceApi.Options.None>() {
            @Override
            public final ServiceApi.RemoteClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object apiOptions, ConnectionListener connectionCallbacks, ConnectionListener onConnectionFailedListener) {
                ServiceApi.Options.None apiOptions2 = (ServiceApi.Options.None) apiOptions;
                // Each getClass call throws NullPointerException on a null argument before any
                // client is built.
                context.getClass();
                looper.getClass();
                apiOptions2.getClass();
                return new IdentityCredentialsRemoteClient(context, looper, 352, clientConfig, connectionCallbacks, onConnectionFailedListener);
            }
        };
        API = new ServiceApi<>("IdentityCredentials.API", factory, key);
    }

    public IdentityCredentialsClient(Context context, ClientHost host, ServiceApi api, ServiceApi.Options options, ServiceClient.Settings settings) {
        super(context, host, api, options, settings);
    }

    public final TaskResult getCredential(GetCredentialRequest request) {
        RemoteTask.Builder builder = RemoteTask.builder();
        // Declaring the feature lets the task be matched against what the service supports.
        builder.features = new ServiceFeature[]{IdentityFeatures.GET_CREDENTIAL};
        builder.call = new GetCredentialCall(request);
        builder.methodKey = 32701;
        TaskResult task = execute(0, builder.build());
        // A null task fails here with NullPointerException instead of reaching the caller.
        task.getClass();
        return task;
    }
}
