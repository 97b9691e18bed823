/*
 * Bridges a result callback to a suspended CancellableContinuation: onResult resumes it with the
 * payload itself, and onFailure resumes it with the ValidationMessage wrapped in Result.Failure.
 * Each method resumes only while the continuation's state is PendingState, so a callback that
 * arrives after resumption or cancellation is dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ContinuationCallback implements ResultCallback4 {
    public final Object target;

    public ContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.target = cancellableContinuation;
    }

    public ContinuationCallback() {
        this.target = new AtomicInteger(0);
    }

    @Override // unnamed.ResultCallback4
    public void onFailure(Object obj) {
        ValidationMessage error = (ValidationMessage) obj;
        error.getClass();
        // Both methods cast target to CancellableContinuation, so they need an instance built with
        // the continuation constructor.
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
        if (cancellableContinuation.state() instanceof PendingState) {
            cancellableContinuation.resumeWith(new Result.Failure(error));
        }
    }

    @Override // unnamed.ResultCallback4
    public void onResult(Object obj) {
        ResultPayload payload = (ResultPayload) obj;
        payload.getClass();
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
        if (cancellableContinuation.state() instanceof PendingState) {
            cancellableContinuation.resumeWith(payload);
        }
    }
}
