/*
 * Scheduled block that passes every captured item to the deleter's store in a single deleteAll
 * call and yields null as its result.
 */
package unnamed;

public final class BatchDeleteTask implements TaskScheduler.Block {
    public final Iterable items;
    public final DeleteHelper deleter;

    public BatchDeleteTask(DeleteHelper deleteHelper, Iterable iterable) {
        this.deleter = deleteHelper;
        this.items = iterable;
    }

    @Override
    public final Object call() {
        Iterable iterable = this.items;
        this.deleter.store.deleteAll(iterable);
        return null;
    }
}
