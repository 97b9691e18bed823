/*
 * Exposes a value of type T through a suspending await, a completed-value getter and an await
 * clause.
 */
package unnamed;

public interface SuspendableValue<T> extends Observable {
    T getCompleted();

    AwaitClause getOnAwait();

    Object await(Continuation<? super T> continuation);
}
