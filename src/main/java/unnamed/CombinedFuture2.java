/*
 * Combines a list of listenable futures into one future whose value is a list of per-element
 * results in input order. The combined future comes from FutureSupport with a resolver that
 * receives this object, and a cleanup listener is attached to it. Each element gets a listener
 * that carries its index and runs on the given executor, and the remaining counter starts at the
 * element count. Cancellation fans out to every element before the combined future is cancelled.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture2<V> implements ListenableFuture {
    public final boolean allMustSucceed;
    public final ListenableFuture<List<V>> combined;
    public ArrayList futures;
    public FutureSupport.Builder<List<V>> completer;
    public final AtomicInteger remaining;
    public ArrayList results;

    public CombinedFuture2(ArrayList futures, boolean allMustSucceed, CallbackExecutor executor) {
        this.futures = futures;
        // This sets capacity only, so the list is still empty when the empty-input branch below
        // copies it.
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        this.combined = FutureSupport.createFuture(new ListFutureResolver(this));
        // Registered through addListener, so the cleanup listener is attached to the combined
        // future rather than to any element.
        addListener(new ListFutureCleanup(this), ExecutorUtils.direct());
        // With no inputs there is nothing to wait on, so an empty list is set as the result at
        // once.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.results));
            return;
        }
        // One null slot per input lets element listeners write by index; for example, three
        // futures give [null, null, null].
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList futureList = this.futures;
        for (int i2 = 0; i2 < futureList.size(); i2++) {
            ListenableFuture listenableFuture = (ListenableFuture) futureList.get(i2);
            // Each listener gets its index i2 and its own future, so a result can be stored at
            // position i2 whatever order the futures finish in.
            listenableFuture.addListener(new ListFutureElementListener(this, i2, listenableFuture), executor);
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.combined.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // futures can be null here, and get checks for that too; when it is null, only the
        // combined future is cancelled.
        if (this.futures != null) {
            Iterator it = this.futures.iterator();
            while (it.hasNext()) {
                ((ListenableFuture) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        return this.combined.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        ArrayList futureList = this.futures;
        // Waits on each unfinished input in turn before reading the combined result. Errors and
        // interrupts propagate, while other failures are swallowed. With allMustSucceed set, the
        // first failure ends all waiting.
        if (!(futureList == null || this.combined.isDone())) {
            loop0: for (Object element : futureList) {
                ListenableFuture future = (ListenableFuture) element;
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error | InterruptedException e) {
                        throw e;
                    } catch (Throwable unused) {
                        if (this.allMustSucceed) {
                            break loop0;
                        }
                    }
                }
            }
        }
        // Both the returned value and any exception come from the combined future.
        return (List) this.combined.get();
    }

    @Override
    public boolean isCancelled() {
        return this.combined.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.combined.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed variant skips the per-element waiting of the untimed get and delegates
        // directly.
        return (List<V>) this.combined.get(timeout, unit);
    }
}
