/*
 * Callback that maps a finished task into the next result and may throw.
 */
package unnamed;

public interface Continuation3<TResult, TContinuationResult> {
    TContinuationResult then(TaskResult<TResult> task) throws Exception;
}
