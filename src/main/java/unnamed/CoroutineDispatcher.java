/*
 * Base dispatcher that is stored in a context under the continuation-interceptor key and wraps
 * each continuation in a DispatchedContinuation. Subclasses supply dispatch to run the queued
 * work. Context lookup and removal match either that key directly or the dispatcher's own Key,
 * which names the interceptor key as its base and narrows the element through DispatcherCast.
 * limitedParallelism wraps this dispatcher in a LimitedDispatcher with a checked cap.
 */
package unnamed;

public abstract class CoroutineDispatcher extends KeyedElement implements ContinuationInterceptor {
    public static final CoroutineDispatcher.Key Key;

    static {
        // Key is built once with the interceptor key as its base, so get and minusKey treat a
        // query by either key as a match for this element.
        DispatcherCast cast = new DispatcherCast(0);
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        Key = new CoroutineDispatcher.Key(interceptorKey, cast);
    }

    public CoroutineDispatcher() {
        // Registering under the interceptor key makes this the element returned when a context is
        // asked for its interceptor.
        super(ContinuationInterceptor.Key.INSTANCE);
    }

    @Override
    public final DispatchedContinuation interceptContinuation(Continuation continuation) {
        return new DispatchedContinuation<>(this, continuation);
    }

    @Override
    public final void releaseInterceptedContinuation(PendingContinuation<?> continuation) {
        // getClass() throws NullPointerException on a null argument before the cast.
        continuation.getClass();
        DispatchedContinuation<?> dispatched = (DispatchedContinuation) continuation;
        // The reusable part is claimed only after awaitReusability returns; a null claim means
        // there is nothing to detach.
        dispatched.awaitReusability();
        ReusableContinuation reusable = dispatched.claimReusable();
        if (reusable != null) {
            reusable.detachChild();
        }
    }

    public abstract void dispatch(ComposeContext composeContext, Runnable runnable);

    public void dispatchYield(ComposeContext composeContext, Runnable runnable) {
        DispatchHelpers.dispatchYield(this, composeContext, runnable);
    }

    public boolean isDispatchNeeded(ComposeContext composeContext) {
        // Only UnconfinedDispatcher reports that no dispatch is needed; every other subclass
        // returns true unless it overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final <E extends ComposeContext.Element> E get(ComposeContext.Key<E> key) {
        key.getClass();
        if (key instanceof KeyWithBase) {
            KeyWithBase typedKey = (KeyWithBase) key;
            ComposeContext.Key ownKey = this.key;
            // A KeyWithBase matches when it is this element's key or names that key as its base.
            // The Key above has the interceptor key as base, so it matches a dispatcher stored
            // under that key.
            if (ownKey != typedKey && typedKey.baseKey != ownKey) {
                return null;
            }
            // The key's cast gives the final answer; null means this element is not of the
            // requested subtype.
            ComposeContext.Element element = (ComposeContext.Element) typedKey.cast.invoke(this);
            if (element != null) {
                return (E) element;
            }
            return null;
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            return (E) this;
        } else {
            return null;
        }
    }

    @Override
    public final ComposeContext minusKey(ComposeContext.Key<?> key) {
        key.getClass();
        boolean hasBase = key instanceof KeyWithBase;
        EmptyContext empty = EmptyContext.INSTANCE;
        if (hasBase) {
            KeyWithBase typedKey = (KeyWithBase) key;
            ComposeContext.Key ownKey = this.key;
            // Mirrors get: the element is removed, leaving the empty context, only when both the
            // key match and the cast succeed; otherwise the context is returned unchanged.
            if ((ownKey == typedKey || typedKey.baseKey == ownKey) && ((ComposeContext.Element) typedKey.cast.invoke(this)) != null) {
                return empty;
            }
            return this;
        } else if (ContinuationInterceptor.Key.INSTANCE == key) {
            return empty;
        } else {
            return this;
        }
    }

    public CoroutineDispatcher limitedParallelism(int i) {
        // The requested count is validated by ParallelismChecks.check before the wrapper is built.
        ParallelismChecks.check(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public String toString() {
        // Prints the simple class name, '@', then TextUtils2.identityHex of this instance.
        return getClass().getSimpleName() + '@' + TextUtils2.identityHex(this);
    }

    @ExperimentalMarker
    public static final class Key extends KeyWithBase<ContinuationInterceptor, CoroutineDispatcher> {
        public Key(ComposeContext.Key baseKey, Function1 cast) {
            super(baseKey, cast);
        }
    }
}
