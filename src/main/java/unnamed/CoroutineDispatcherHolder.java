/*
 * Holds the executors and coroutine scope built around one scope handle. The supplied executor is
 * wrapped in a serial executor. A queueing executor is built on this holder and adapted into a
 * dispatcher. The new scope's context is the handle's context plus a supervisor job plus that
 * dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineDispatcherHolder {
    public final CoroutineScopeHandle appComponent;
    public final SerialExecutor dispatcher;
    public final Executor executor;
    public final ThreadLocal<Boolean> mainThreadFlag;
    public final QueueingExecutor mainDispatchHandler;
    public final CoroutineScopeHandle scope;

    public CoroutineDispatcherHolder(CoroutineScopeHandle scopeHandle, Executor executor, ContextElement contextElement) {
        this.appComponent = scopeHandle;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
        this.dispatcher = new SerialExecutor(executor);
        this.mainThreadFlag = new ThreadLocal<>();
        // Created after executor, dispatcher and mainThreadFlag are assigned, so it receives a
        // holder whose fields are already set.
        this.mainDispatchHandler = new QueueingExecutor(this);
        ContextElement mainDispatcher = DispatcherAdapters.asDispatcher(this.mainDispatchHandler);
        this.scope = Scopes.create(scopeHandle.context.plus(Jobs.supervisor()).plus(mainDispatcher));
    }
}
