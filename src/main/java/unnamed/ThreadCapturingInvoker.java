/*
 * When invoked, registers a completion handler on the target job that carries the current thread
 * and the stored callback, then returns a disposable bound to that job. The thread captured is the
 * one calling invoke, not the one that later completes the job.
 */
package unnamed;

public final class ThreadCapturingInvoker implements UnaryFunction {
    public final AbstractFieldWriter target;
    public final CoroutineHandle callback;

    public ThreadCapturingInvoker(AbstractFieldWriter target, CoroutineHandle callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        EmptyMarker2 marker = (EmptyMarker2) value;
        Thread thread = Thread.currentThread();
        CompletionHandlerNode holder = new CompletionHandlerNode(new DispatchLambda(2, thread, this.callback));
        AbstractFieldWriter job = this.target;
        ((CompletionJob) job).addCompletionHandler(holder);
        return new HandlerDisposable(job);

    }
}
