/*
 * Resumes a dispatched continuation with the result held by a subclass, under that continuation's
 * thread context. run takes the ContinuationDispatch returned by delegate and installs its
 * context. It then passes the outcome of takeResult through getExceptionalResult to choose between
 * a failure, a cancellation and a plain value. Errors escaping that path go to the context's
 * exception handler, directly for a DispatchFailure cause or wrapped as an internal error
 * otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends SchedulerTaskBase {
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    public abstract Continuation2<T> delegate();

    /**
     * Only an ExceptionalState yields a throwable, namely its cause; any other value, including
     * null, counts as a normal result.
     */
    public Throwable getExceptionalResult(Object o) {
        ExceptionalState state;
        if (o instanceof ExceptionalState)
            state = (ExceptionalState) o;
        else
            state = null;
        if (state != null) {
            return state.cause;
        }
        return null;
    }

    public final void handleFatalException(Throwable th) {
        InternalCoroutineError error = new InternalCoroutineError("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
                , th);
        CoroutineExceptions.handle(this.delegate().getContext(), error);
    }

    public abstract Object takeResult();

    @Override
    public final void run() {
        Continuation2 continuation;
        ComposeContext context;
        ThreadStateCoroutine undispatched;
        try {
            // never taken; lets the catch clause below name DispatchFailure
            if (false) {
                throw (DispatchFailure) null;
            }
            continuation = delegate();
            continuation.getClass();
            // delegate must return a ContinuationDispatch; otherwise this cast throws and the
            // outer catch reports it through handleFatalException.
            ContinuationDispatch dispatchedContinuation = (ContinuationDispatch) continuation;

            Continuation2 delegate = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;

            context = delegate.getContext();
            Object threadContextElements = ThreadContextUtils.updateThreadContext(context
                    , countOrElement);

            undispatched = null;
            // A separate undispatched record is only created when updateThreadContext returned
            // something other than NO_THREAD_ELEMENTS.
            if (threadContextElements != ThreadContextUtils.NO_THREAD_ELEMENTS) {
                undispatched = CoroutineUtils.updateThreadContext(delegate, context
                        , threadContextElements);
            }

            try {
                ComposeContext callerContext = delegate.getContext();
                Object takenState = this.takeResult();
                Throwable exception = this.getExceptionalResult(takenState);

                JobHandle job = null;
                if (exception == null) {
                    // Modes 1 and 2 are treated as cancellable; only they, and only with a
                    // non-exceptional result, consult the Job, so any other mode resumes
                    // regardless of cancellation.
                    int i = this.resumeMode;
                    boolean cancellableMode = true;
                    if (i != 1 && i != 2) {
                        cancellableMode = false;
                    }
                    if (cancellableMode) {
                        job = callerContext.getElement(JobHandle.Key.INSTANCE);
                    }
                }
                if (job == null || job.isActive()) {
                    if (exception != null)
                        delegate.resumeWith(new ResultBox.Failure(exception));
                    else {
                        Object unboxed = unboxState(takenState);
                        delegate.resumeWith(unboxed);
                    }
                } else {
                    // An inactive job overrides the taken value: the subclass is told of the
                    // cancellation first, then the continuation resumes with it as a failure.
                    CancellationException cancellation = job.getCancellationException();
                    this.onCancellation(cancellation);
                    delegate.resumeWith(ResultUtils.createFailure(cancellation));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                // The context is restored before rethrowing so a failing resume does not leave
                // this coroutine's elements on the thread; when an undispatched record exists, its
                // clearThreadContext result decides whether to restore.
                if (undispatched == null || undispatched.clearThreadContext())
                    ThreadContextUtils.restoreThreadContext(context, threadContextElements);
                throw e;
            }

            if (undispatched == null || undispatched.clearThreadContext())
                ThreadContextUtils.restoreThreadContext(context, threadContextElements);


        } catch (DispatchFailure failure) {
            CoroutineExceptions.handle(this.delegate().getContext(), failure.cause);
        } catch (Throwable fatal) {
            this.handleFatalException(fatal);
        }
    }

    public <T> T unboxState(Object state) {
        return (T) state;
    }
}
