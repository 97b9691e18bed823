package unnamed;

/**
 * Bridges a callback result into a future: success resolves it with null, failure either cancels
 * it or also resolves it with null.
 */
public final class FutureCompleterCallback implements FutureCallback<Void> {
    public final CallbackToFutureAdapter.Completer completer;
    public final CallbackToFutureAdapter.SafeFuture future;

    public FutureCompleterCallback(CallbackToFutureAdapter.Completer completer, CallbackToFutureAdapter.SafeFuture safeFuture) {
        this.completer = completer;
        this.future = safeFuture;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A cancellation cancels the future without interrupting, passing false. Any other
        // throwable still completes the future normally with null instead of failing it.
        if (throwable instanceof CancellableOperation.CancelledException) {
            FutureUtils.reportResult(null, this.future.cancel(false));
        } else {
            FutureUtils.reportResult(null, this.completer.set(null));
        }
    }

    @Override
    public final void onSuccess(Void result) {
        FutureUtils.reportResult(null, this.completer.set(null));
    }
}
