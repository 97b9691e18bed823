/*
 * Provider whose value comes from a delegate set once after construction: invoke forwards to that
 * delegate and raises an error while it is still unset. DelegateInitializer.setDelegate assigns
 * the delegate only when none is set, and otherwise fails, reporting the current one.
 */
package unnamed;

public final class LazyBackingDelegate<T> implements Provider2 {
    public Provider2<T> delegate;

    @Override
    public final T invoke() {
        Function0 backing = this.delegate;
        if (backing != null) {
            return (T) backing.invoke();
        }
        ComposeRuntimeError.raise("Backing delegate was never set!");
        return null;
    }

    public static final class DelegateInitializer {
        public static void setDelegate(Provider2 receiver, Provider2 delegate) {
            LazyBackingDelegate backing = (LazyBackingDelegate) receiver;
            Provider2 current = backing.delegate;
            if (current == null) {
                backing.delegate = delegate;
                return;
            }
            PreconditionHelper.fail("Backing delegate already set: ", current);
        }
    }
}
