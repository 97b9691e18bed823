/*
 * Exposes two operations that each start a coroutine block in the owner's scope and return a
 * ListenableFuture for that block. Both methods follow the same steps. A completer and its future
 * are wired to each other, and the completer gets a marker class as its initial tag. The job
 * returned by the launch then replaces that tag. An exception thrown while launching is delivered
 * through the future rather than thrown to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CoroutineFutureTask implements FutureOperations {
    public final FutureOwner owner;
    public final int startIndex;
    public final int count;

    public CoroutineFutureTask(FutureOwner owner, int startIndex, int count) {
        this.owner = owner;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final ListenableFuture<Void> firstFuture() {
        FutureOwner owner = this.owner;
        TaskScope context = owner.environment.scope;
        int startIndex = this.startIndex;
        int count = this.count;
        FutureAdapter.Completer<Void> completer = new FutureAdapter.Completer<>();
        FutureAdapter.ListenableFutureFuture future = new FutureAdapter.ListenableFutureFuture<>(completer);
        // The completer and the future reference each other, and the link is set before launch so
        // that completing the completer reaches this future.
        completer.future = future;
        completer.tag = StageTwoMarker.class;

        try {
            // The block receives the completer, the owner, the start index and the count. The job
            // returned by launch replaces the marker tag, and the final 3 is passed through to
            // launch unchanged.
            completer.tag = Launchers.launch(context, null, null, new FirstFutureBlock(completer, null, owner, startIndex, count), 3);
        } catch (Exception e) {
            future.setException(e);
        }

        return future;
    }

    @Override
    public final ListenableFuture<Void> secondFuture() {
        FutureOwner owner = this.owner;
        TaskScope context = owner.environment.scope;
        int startIndex = this.startIndex;
        int count = this.count;
        FutureAdapter.Completer<Void> completer = new FutureAdapter.Completer<>();
        FutureAdapter.ListenableFutureFuture future = new FutureAdapter.ListenableFutureFuture<>(completer);
        completer.future = future;
        // Uses StageOneMarker as the initial tag, where firstFuture uses StageTwoMarker.
        completer.tag = StageOneMarker.class;

        try {
            completer.tag = Launchers.launch(context, null, null, new SecondFutureBlock(completer, null, owner, startIndex, count), 3);
        } catch (Exception e) {
            future.setException(e);
        }

        return future;
    }
}
