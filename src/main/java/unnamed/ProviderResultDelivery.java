/*
 * Runnable that reports an error to the owning query's callback, substituting a MissingDataError
 * when no error object was given.
 */
package unnamed;

public final class ProviderResultDelivery implements Runnable {
    public final CancellableQuery owner;
    public final QueryError result;

    public ProviderResultDelivery(CancellableQuery owner, QueryError result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultCallback4<QueryResponse, QueryError> resultCallback4 = this.owner.resultCallback;
        // A callback that was never set is reported as uninitialized rather than skipped.
        if (resultCallback4 == null) {
            ObjectUtilsKt.throwUninitialized("callback");
            throw null;
        }
        QueryError result = this.result;
        resultCallback4.onError(result == null ? new MissingDataError("No provider data returned") : result);
    }
}
