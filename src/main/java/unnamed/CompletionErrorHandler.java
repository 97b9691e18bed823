/*
 * Three-argument callback that, when invoked, puts a saved value back into a thread-local using
 * the continuation's coroutine context, unless the saved value is the Coroutines.KEY marker.
 */
package unnamed;

public final class CompletionErrorHandler implements Function3 {
    public final Object value;
    public final ThreadLocalOwner owner;
    public final ResumableContinuation continuation;

    public CompletionErrorHandler(Object object0, ThreadLocalOwner threadLocalOwner0, ResumableContinuation continuation0) {
        this.value = object0;
        this.owner = threadLocalOwner0;
        this.continuation = continuation0;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        // The first and third arguments are cast, so arguments of other types throw
        // ClassCastException; the second is ignored.
        Throwable throwable0 = (Throwable)object0;
        ComposeContext composeContext0 = (ComposeContext)object2;
        Key noValue = Coroutines.KEY;
        Object object3 = this.value;
        if(object3 != noValue) {
            ThreadContextUtils.restore(this.owner.threadLocal, object3, this.continuation.getContext());
        }
        return Unit.INSTANCE;
    }
}
