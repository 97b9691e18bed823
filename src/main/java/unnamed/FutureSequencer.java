/*
 * Hands out version-tagged requests that are chained one after another through futures.
 * nextRequest increments the low half of state and swaps a fresh PendingFuture into
 * pendingRequest. If no request came before it, it starts fetchVersion directly; otherwise it
 * chains onto the previous request through a Throwable-catching step on the ordered executor.
 * fetchVersion places a VersionedFuture in currentFetch and cancels it whenever the high half of
 * state or the installed fetch carries a newer version. Once terminalFuture is done, nextRequest
 * returns it unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureSequencer {
    // High 32 bits: version handed to each request; low 32 bits: request counter.
    public final AtomicLong state = new AtomicLong(-9223372034707292160L);
    public final AtomicReference currentFetch = new AtomicReference<>(null);
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    public final OrderedExecutor orderedExecutor;
    /**
     * Returned as is by nextRequest once done, and mirrored by a fetch when config lacks a context
     * or an executor.
     */
    public final PendingFuture terminalFuture;
    /**
     * Supplies the context and executor fetchVersion uses to start work, and is registered as a
     * listener on terminalFuture in the constructor.
     */
    public final RequestConfig config;

    public FutureSequencer(RequestContext context) {
        InlineExecutor executor = InlineExecutor.INSTANCE;
        this.orderedExecutor = new OrderedExecutor(executor);
        PendingFuture resolvableFuture = new PendingFuture();
        this.terminalFuture = resolvableFuture;
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.context = context;
        requestConfig.executor = executor;
        this.config = requestConfig;
        resolvableFuture.addListener(requestConfig, executor);
    }

    public final BaseFuture nextRequest() {
        InlineExecutor executor = InlineExecutor.INSTANCE;
        BaseFuture resultFuture = this.terminalFuture;
        if (resultFuture.isDone()) {
            return resultFuture;
        }
        // A compareAndSet failure means another thread changed state after the read, so the loop
        // rereads and no increment is lost.
        while (true) {
            AtomicLong atomicLong = this.state;
            long input = atomicLong.get();
            int counter = (int) (input >>> 32);
            long operationIndex = input & 0xFFFFFFFFL;
            long counterValue = operationIndex + 1;
            // The int cast keeps the counter within 32 bits: a low half of 0xFFFFFFFF plus one
            // gives 0x100000000, which truncates to 0 instead of carrying into the version half.
            int hashCode = (int) counterValue;
            long updated = ((long) counter << 32) | (hashCode & 0xFFFFFFFFL);
            if (!atomicLong.compareAndSet(input, updated)) {
                continue;
            }
            AtomicReference atomic = this.pendingRequest;
            PendingFuture resolvableFuture = new PendingFuture();
            // getAndSet makes this request the predecessor of the next one, and a null result
            // means no earlier request exists.
            ListenableFuture list = (ListenableFuture) atomic.getAndSet(resolvableFuture);
            ChainedFuture.Trusted futureState;
            if (list == null) {
                PropagatingCallable callable = ClientFactory.wrap(() -> fetchVersion(counter));
                ExecutionTask task = new ExecutionTask();
                futureState = task;
                task.runner = task.new Runner(callable);
                executor.execute(task);
            } else {
                RetryCallback callback = new RetryCallback(this, counter);
                int mode = ClientFactory.mode;
                Class<Throwable> throwableClass = Throwable.class;
                CallContext failureTransformer = CallContexts.current();
                // The previous request's outcome passes through unless it fails, in which case
                // RetryFunction runs RetryCallback for this version on the ordered executor.
                futureState = FutureCombiner.catchingAsync(list, throwableClass, new RetryFunction(failureTransformer, callback), this.orderedExecutor);
            }
            resolvableFuture.setFuture(futureState);
            // Callers receive a ResultFuture for this version rather than resolvableFuture, and
            // CompletionListener gets both when resolvableFuture completes.
            ResultFuture cancelled = new ResultFuture(this, counter);
            BaseFuture future = cancelled;
            resolvableFuture.addListener(new CompletionListener(this, resolvableFuture, cancelled), executor);
            return future;
        }
    }

    public final BaseFuture fetchVersion(final int i) {
        // A request whose version is already behind the version half of state is cancelled before
        // any work starts.
        if (((int) (this.state.get() >>> 32)) > i) {
            CompletedFuture.Cancelled<Object> cancelled = CompletedFuture.Cancelled.INSTANCE;
            return cancelled != null ? cancelled : new CompletedFuture.Cancelled<>();
        }
        VersionedFuture fetch = new VersionedFuture(i);
        while (true) {
            VersionedFuture current = (VersionedFuture) this.currentFetch.get();
            // A fetch already installed with a newer version wins, and this older one gives up.
            if (current != null && current.version > i) {
                CompletedFuture.Cancelled<Object> cancelled = CompletedFuture.Cancelled.INSTANCE;
                return cancelled != null ? cancelled : new CompletedFuture.Cancelled<>();
            }
            do {
                if (this.currentFetch.compareAndSet(current, fetch)) {
                    // The version is checked again after winning the slot, because state may have
                    // advanced since the first check. If it has, the new fetch is cancelled and
                    // cleared from the slot, but only while the slot still holds it.
                    if (((int) (this.state.get() >>> 32)) > i) {
                        fetch.cancel(true);
                        while (!this.currentFetch.compareAndSet(fetch, null) && this.currentFetch.get() == fetch) {
                        }
                        return fetch;
                    }
                    RequestConfig requestConfig = this.config;
                    RequestContext requestContext = (RequestContext) requestConfig.context;
                    // Work starts only when both context and executor are set; otherwise the fetch
                    // just mirrors terminalFuture.
                    if (requestContext != null) {
                        InlineExecutor directExecutor = (InlineExecutor) requestConfig.executor;
                        if (directExecutor != null) {
                            PropagatingCallable callable = ClientFactory.wrap(requestContext);
                            ExecutionTask task = new ExecutionTask();
                            task.runner = task.new Runner(callable);
                            directExecutor.execute(task);
                            fetch.setFuture(task);
                            return fetch;
                        }
                    }
                    fetch.setFuture(this.terminalFuture);
                    return fetch;
                }
            } while (this.currentFetch.get() == current);
        }
    }
}
