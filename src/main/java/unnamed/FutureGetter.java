/*
 * Ignores its input and returns the holder's current future. It reads the future under the
 * holder's lock, so writes made under that lock are seen.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureGetter implements FutureTransform {

    public final FutureHolder owner;

    public FutureGetter(FutureHolder futureHolder) {
        this.owner = futureHolder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        FutureHolder futureHolder = this.owner;
        synchronized (futureHolder.lock) {
            return futureHolder.future;
        }
    }
}
