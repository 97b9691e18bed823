/*
 * Runs one continuation step. It applies the callback's r function to the stored input and reports
 * any exception to callback.s. When a non-null pyc comes back, it registers the callback on that
 * result on the syc.b executor.
 */
package unnamed;

public final class ContinuationRunner implements Runnable {
    public final pyc input;
    public final p9f callback;

    public ContinuationRunner(p9f callback, pyc input) {
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void run() {
        p9f continuation = this.callback;
        pyc next;
        try {
            next = (pyc) continuation.r.b(this.input);
        } catch (ncb e) {
            // An ncb that wraps an Exception is unwrapped so the cause is reported; any other ncb
            // is reported as it is.
            if (e.getCause() instanceof Exception) {
                continuation.s.s((Exception) e.getCause());
                return;
            }
            continuation.s.s(e);
            return;
        } catch (Exception e2) {
            continuation.s.s(e2);
            return;
        }
        // A null result is reported through onFailure as a NullPointerException, not through s.
        if (next == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        d2g executor = syc.b;
        // The same callback and the same executor are passed to g, e and a on the returned pyc.
        next.g(executor, continuation);
        next.e(executor, continuation);
        next.a(executor, continuation);
    }
}
