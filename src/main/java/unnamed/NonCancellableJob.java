package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job that is always active and can never be cancelled or completed.
 */
public final class NonCancellableJob extends AbstractContextElement implements Job {
  public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key.INSTANCE);

  public NonCancellableJob(ComposeContext.Key key) {
    super(key);
  }

  @Override
  @ObsoleteApi
  public final Object join(Continuation<? super Unit> continuation) {
    // Joining would never return, so the call fails at once instead.
    throw new UnsupportedOperationException("This job is always active");
  }

  @Override
  @ObsoleteApi
  public final ChildHandle attachChild(ChildJob childJob) {
    // Children are not tracked; the returned handle has nothing to dispose.
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  @ObsoleteApi
  public final boolean start() {
    // Already active, so starting never changes anything.
    return false;
  }

  @Override
  @ObsoleteApi
  public final DisposableHandle addCompletionHandler(boolean z, boolean z2, Function1<? super Throwable, Unit> function1) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  @ObsoleteApi
  public final DisposableHandle addCompletionListener(Function1<? super Throwable, Unit> function1) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  @ObsoleteApi
  public final void cancel(CancellationException cancellationException) {
  }

  @Override
  @ObsoleteApi
  public final CancellationException getCancellationException() {
    // Fails because no cancellation ever happens.
    throw new IllegalStateException("This job is always active");
  }

  @Override
  public final boolean isCompleted() {
    return false;
  }

  @Override
  public final StateEntry getChildren() {
    // Children are not tracked, so there is nothing to list.
    throw new UnsupportedOperationException("This job is always active");
  }

  @Override
  public final String toString() {
    return "NonCancellable";
  }
}
