/*
 * Adapts a CancellationSignal into a one-argument function: each invoke cancels the stored signal,
 * ignores its argument and returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationOnError implements Function1 {
    public final CancellationSignal signal;

    public CancellationOnError(CancellationSignal cancellationSignal) {
        this.signal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object obj) {
        this.signal.cancel();
        return Unit.INSTANCE;
    }
}
