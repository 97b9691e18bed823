/*
 * Declares a keyed queue that runs suspending actions with per-call options and can be cleared.
 */
package unnamed;

public interface ActionQueue {
    Object enqueue(String key, ActionOptions options, Function1 action, SuspendContinuationBase continuation);

    void clear();
}
