/*
 * Coroutine context element that suspends a caller until a frame arrives and passes the callback a
 * Long. withFrameNanos builds a cancellable continuation and stores it, with the callback, in a
 * Waiter. It registers that Waiter with the element's shared waiter list, passing the frame clock.
 * A handler on the continuation cancels that registration. A Waiter drops its references when it
 * completes, and on error it resumes its continuation with a failure.
 */
package unnamed;

public final class FrameAwaiter implements ContextElement2 {
    public final FrameClock frameClock;
    /**
     * Shared by every call on this element; each pending withFrameNanos call adds one Waiter.
     */
    public final OnceCompletion<Waiter<?>> waiters;

    public FrameAwaiter(FrameClock frameClock) {
        this.frameClock = frameClock;
        this.waiters = new OnceCompletion<>();
    }

    @Override
    public final ComposeContext minusKey(ComposeContext.Key<?> key) {
        return ComposeContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final ComposeContext plus(ComposeContext composeContext) {
        return ComposeContext.Element.DefaultImpls.plus(this, composeContext);
    }

    @Override
    public final <E extends ComposeContext.Element> E get(ComposeContext.Key<E> key) {
        return ComposeContext.Element.DefaultImpls.get(this, key);
    }

    public static final class Waiter<R> extends OnceCompletion.Callback {
        public xn1 continuation;
        public Function1<? super Long, ? extends R> onFrame;

        // Unused constructor; it always fails.
        public Waiter() {
            throw null;
        }

        @Override
        public final void onComplete() {
            // Clears both references so a completed waiter no longer holds the callback or the
            // continuation.
            onFrame = null;
            continuation = null;
        }

        @Override
        public final void onError(Throwable error) {
            xn1 continuation = this.continuation;
            // After onComplete has run, the continuation is null, so a later error is dropped.
            if (continuation != null) {
                continuation.resumeWith(ResultUtils.failure(error));
            }
        }

        public Waiter(int i) {
        }
    }

    /**
     * Applies the operation once, to the initial value and this element, as for a one-element
     * context.
     */
    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> frame) {
        xn1 continuation = new xn1<>(1, GeometryUtils2.intercepted(frame));
        continuation.u();
        Waiter waiter = new Waiter<>(0);
        waiter.continuation = continuation;
        waiter.onFrame = onFrame;
        final DisposableHandle2 handle2 = waiters.addCallback(waiter, frameClock);
        continuation.w(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                // When the continuation's handler fires, the waiter's registration is cancelled;
                // the error argument is ignored.
                handle2.cancel();
                return Unit.INSTANCE;
            }
        });
        return continuation.s();
    }
}
