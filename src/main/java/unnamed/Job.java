/*
 * Declares a unit of work that can be started, cancelled, joined, queried for its state, linked to
 * children and observed through completion handlers. Key is the shared ComposeContext.Factory
 * instance for Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends ComposeContext.DescribedItem {
    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob node);

    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    Object join(Continuation<? super Unit> continuation);

    boolean start();

    ChildSequence getChildren();

    boolean isCompleted();

    CancellationException getCancellationException();

    boolean isCancelled();

    boolean isActive();

    final class Key implements ComposeContext.Factory<Job> {
        public static final Key INSTANCE = new Key();
    }
}
