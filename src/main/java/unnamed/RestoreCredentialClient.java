/*
 * Client for the RestoreCredential API. A static definition pairs a client key with a builder that
 * creates RestoreCredentialService instances, and the constructor passes all its arguments to
 * ApiClientBase.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class RestoreCredentialClient extends ApiClientBase<ApiDefinition.Options.NoOptions> {
    public static final ApiDefinition<ApiDefinition.Options.NoOptions> API;

    static {
        ApiDefinition.ClientKey clientKey = new ApiDefinition.ClientKey<>();
        ApiDefinition.ClientBuilder clientBuilder = new ApiDefinition.ClientBuilder<RestoreCredentialService, ApiDefinition.Options.NoOptions>() {
            @Override
            public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientParams clientParams, Object obj, ClientCallback clientCallback, ClientCallback clientCallback2) {
                // The builder ignores its options object and passes 381, the client params and
                // both callbacks to the service.
                return new RestoreCredentialService(context, looper, 381, clientParams, clientCallback, clientCallback2);
            }
        };
        // API is built once in the static initializer under the name RestoreCredential.API, and
        // all clients share it.
        API = new ApiDefinition<>("RestoreCredential.API", clientBuilder, clientKey);
    }

    public RestoreCredentialClient(Context context, ApiContext apiContext, ApiDefinition api, ApiDefinition.Options options, ApiClientBase.Settings settings) {
        super(context, apiContext, api, options, settings);
    }
}
