/*
 * Reports an internal FIDO create-credential failure by handing a FidoErrorException with a fixed
 * message to the host's callback.
 */
package unnamed;

public final class FidoErrorRunnable
    implements Runnable {
  public final FidoHost host;

  public FidoErrorRunnable(FidoHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    CredentialCallback<CreatedCredential, CredentialError> callback = this.host.callback;
    // If the callback was never set, the run ends with an exception and no result is delivered.
    if (callback == null) {
      ObjectUtilsKt.throwUninitialized("callback");
      throw null;
    }
    callback.onResult(new FidoErrorException(new FidoErrorCode(), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"));
  }
}
