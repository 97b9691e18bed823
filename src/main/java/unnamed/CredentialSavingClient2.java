/*
 * Configures an API client for credential saving: a static block builds one ApiDescriptor from a
 * client builder and key, and each instance passes it, its options and default settings to
 * ApiClientBase.
 */
package unnamed;

import android.content.Context;

public final class CredentialSavingClient2 extends ApiClientBase {
    public static final ApiDescriptor CREDENTIAL_SAVING_API;
    /**
     * Generated once per instance at construction.
     */
    public final String clientName = SessionIdGenerator.generate();

    static {
        ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey<>();
        CredentialSavingClientBuilder credentialSavingClientBuilder = new CredentialSavingClientBuilder();
        CREDENTIAL_SAVING_API = new ApiDescriptor<>("Auth.Api.Identity.CredentialSaving.API", credentialSavingClientBuilder, clientKey);
    }

    public CredentialSavingClient2(Context context, CredentialSavingOptions options) {
        super(context, null, CREDENTIAL_SAVING_API, options, ApiClientBase.Settings.DEFAULT);
    }
}
