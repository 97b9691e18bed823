/*
 * Error type whose string is the transaction-inactive type when built with 1, and the not-allowed
 * type otherwise.
 */
package unnamed;

public final class CredentialErrorType extends ErrorHandler {
    public CredentialErrorType(int i) {
        super(i == 1 ? "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" : "androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
    }
}
