/*
 * Controller state for a create request: a cancellation signal, an executor, and the callback that
 * gets the response or error.
 */
package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class CancellableQuery extends ProviderController<CreateRequest, SaveRequest, Unit, CreateResponse, CreateException> {
    public CancellationSignal cancellationSignal;
    public Executor executor;
    public ResultCallback<CreateResponse, CreateException> resultCallback;
}
