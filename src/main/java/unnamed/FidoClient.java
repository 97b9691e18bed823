/*
 * API client for the FIDO2 API that takes no options; its shared API descriptor pairs the API name
 * with a builder factory and a new client key.
 */
package unnamed;

import android.content.Context;

public final class FidoClient extends ApiClient<ClientApi.ApiOptions.NoOptions> {

    public static final ClientApi API = new ClientApi<>("Fido.FIDO2_API", new ClientBuilderFactory(), new ClientApi.ClientKey<>());

    public FidoClient(Context context, ApiHost apiHost, ClientApi clientApi, ClientApi.ApiOptions options, ApiClient.Settings settings) {
        super(context, apiHost, clientApi, options, settings);
    }
}
