/*
 * Holds a lazily built coroutine scope and coroutine context, and a one-shot close. Atomic field
 * updaters work on two volatile int fields, a closed flag and a client reference count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CoroutineScopeHolder2 implements ScopeHolder {
    /**
     * The updaters find their fields by name when the class loads, so renaming either field, or
     * dropping its volatile int type, breaks class initialisation.
     */
    public static final AtomicIntegerFieldUpdater CLIENT_REF_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CoroutineScopeHolder2.class, "clientRefCount$internal");
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CoroutineScopeHolder2.class, "closed");
    public final LazyValue lazyCoroutineContext;
    public final LazyValue lazyScope;
    private volatile int closed = 0;
    public volatile int clientRefCount$internal = 0;

    public CoroutineScopeHolder2() {
        LazyValue lazyValue = new LazyValue(new ScreenFunction2(2, this));
        this.lazyScope = lazyValue;
        LazyValue lazyValue2 = new LazyValue(new ContextFunction(0, this));
        this.lazyCoroutineContext = lazyValue2;
    }

    @Override
    public void close() {
        // Only the caller whose compare-and-set moves closed from 0 to 1 runs the body, so later
        // or concurrent close calls do nothing.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            // The Job element of the context is completed only if it is a RetryPolicy. Any other
            // element is left untouched.
            ComposeContext.DescribedItem descriptionItem = getCoroutineContext().get(Job.Key.instance);
            if (descriptionItem instanceof RetryPolicy) {
                RetryPolicy retryPolicy = (RetryPolicy) descriptionItem;
                retryPolicy.complete();
            }
        }
    }

    @Override
    public ComposeContext getCoroutineContext() {
        return (ComposeContext) this.lazyCoroutineContext.getValue();
    }
}
