/*
 * Credential type exception whose type string is fixed to the androidx.credentials data-error
 * type.
 */
package unnamed;

public final class DataErrorException extends CredentialTypeException {
  public DataErrorException() {
    super("androidx.credentials.TYPE_DATA_ERROR");
  }
}
