/*
 * Wraps an image proxy so that repeated or concurrent close calls reach the delegate once: the
 * atomic getAndSet lets only the first caller, which sees false, proceed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceImageProxy extends androidx.camera.core.b {
    public final AtomicBoolean closed;

    public CloseOnceImageProxy(androidx.camera.core.c delegate) {
        super(delegate);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        if (this.closed.getAndSet(true)) {
            return;
        }
        super.close();
    }
}
