/*
 * Job whose suspending block first runs when onStart is called. The constructor wraps the block in
 * a continuation without starting it, and onStart intercepts that continuation and resumes it with
 * Unit.
 */
package unnamed;

public final class SuspendingJobCoroutine extends ErrorLoggingJob {
   public final Continuation2<UnitResult> continuation;

   public SuspendingJobCoroutine(ComposeContext context, Invokable2<? super ScopeContext, ? super Continuation2<? super UnitResult>, ? extends Object> block) {
      super(context, false);
      // This job serves as both the receiver and the completion of the block's continuation.
      this.continuation = GeometryUtils2.createCoroutineUnintercepted(this, this, block);
   }

   @Override
   public final void onStart() {
      Continuation2 continuation = this.continuation;

      try {
         continuation = GeometryUtils2.intercepted(continuation);
         UnitResult unit = UnitResult.INSTANCE;
         DispatchUtils.resumeCancellable(continuation, unit);
      } catch (Throwable e) {
         // A failure while dispatching is passed to dispatcherFailure together with this job.
         CoroutineErrors.dispatcherFailure(e, this);
         throw null;
      }
   }
}
