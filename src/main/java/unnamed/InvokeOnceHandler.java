/*
 * Completion node that runs the wrapped handler with the failure cause at most once, even when
 * invoke is called repeatedly or from several threads; onCancelling always reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionNode {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    // Set to 1 through invokedUpdater once the handler has run.
    private volatile int _invoked$volatile;
    public final Function1<Throwable, Unit> handler;

    public InvokeOnceHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final boolean onCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Only the caller that moves the flag from 0 to 1 runs the handler; later calls find 1 and
        // return without doing anything.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
