/*
 * Runnable that reports a failed selector launch by passing the stored callback's onError a
 * CredentialLaunchException whose message asks for an Activity-based context.
 */
package unnamed;

public final class SelectorLaunchTask implements Runnable {
    public final CredentialCallback callback;

    public SelectorLaunchTask(CredentialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        var exception = new CredentialLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
        this.callback.onError(exception);
    }
}
