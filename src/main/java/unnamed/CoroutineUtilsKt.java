/*
 * Two helpers. One turns an Executor into a TaskDispatcher, reusing a dispatcher the executor
 * already carries. The other accumulates elements into a value that is either null, a single
 * object or an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

@InternalApi
public final class CoroutineUtilsKt {
    public static volatile SchedulerRef sharedDispatcher;
    public static volatile SchedulerRef fallbackDispatcher;
    public static final Object lock = new Object();

    /**
     * A DispatchingExecutor with a non-null dispatcher gives that dispatcher back unchanged. Any
     * other executor, or one whose dispatcher is null, is wrapped in a new ExecutorDispatcher.
     */
    public static final TaskDispatcher asCoroutineDispatcher(Executor executor) {
        DispatchingExecutor dispatchingExecutor;
        if (executor instanceof DispatchingExecutor) {
            dispatchingExecutor = (DispatchingExecutor) executor;
        } else {
            dispatchingExecutor = null;
        }
        if (dispatchingExecutor != null) {
            TaskDispatcher dispatcher = dispatchingExecutor.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcher(executor);
    }

    // A single element is kept as is; more than one are collected in an ArrayList.
    public static final Object appendElement(Object current, Object element) {
        // For example, null plus a gives a; a plus b gives a new list [a, b]; that list plus c
        // gives the same list, now [a, b, c]. If the first element is itself an ArrayList, later
        // elements are appended into it.
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }
}
