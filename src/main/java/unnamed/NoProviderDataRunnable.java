/*
 * A Runnable that reports a ProviderDataException to the captured callback's onError, stating that
 * no provider data was returned.
 */
package unnamed;

public final class NoProviderDataRunnable implements Runnable {
    public final ResultCallback4 callback;

    public NoProviderDataRunnable(ResultCallback4 resultCallback4) {
        this.callback = resultCallback4;
    }

    @Override
    public final void run() {
        this.callback.onError(new ProviderDataException("No provider data returned."));
    }
}
