package unnamed;

/**
 * Thrown when the provider configuration needed to create a credential is not satisfied.
 */
public final class CreateProviderConfigurationException extends CredentialCreationException {
    public CreateProviderConfigurationException(CharSequence errorMessage) {
        // The type string identifies this error category to the credentials framework.
        super(errorMessage, "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
    }
}
